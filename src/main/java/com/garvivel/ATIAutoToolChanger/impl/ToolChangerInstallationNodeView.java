/*
 * Swing view for the installation node. buildUI creates the main panel and adds it to the host
 * panel. After that, the setters copy the contribution's values into that panel's combo boxes and
 * text fields. Every setter goes through mp, so buildUI must run before any of them is called.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import javax.swing.JPanel;

public class ToolChangerInstallationNodeView implements SwingInstallationNodeView<ToolChangerInstallationNodeContribution> {

	/**
	 * Set only by buildUI and dereferenced by every method below, so a call made before buildUI
	 * fails with a NullPointerException.
	 */
	private ToolChangerInstallationNodeMainPanel mp;

	@Override
	public void buildUI(JPanel panel, final ToolChangerInstallationNodeContribution contribution) {
		mp = new ToolChangerInstallationNodeMainPanel(contribution);
		panel.add(mp);
	}

	//Sets the combo boxes for user selectable IO based on what the robot is equipped with
	public void updateComboIO(){
		mp.setIOPorts();
	}
	
	public void setSelectedTool(int index){
		mp.getComboBoxToolSelect().setSelectedIndex(index);
	}
	
	/**
	 * amount is dereferenced with no null check, unlike the coordinate values in the setters
	 * below.
	 */
	public void setPayload(Double amount){
		mp.getTextFieldPayload().setText(amount.toString());
	}
	
	/**
	 * Each null coordinate is skipped and keeps its old text, so setTCP(1.0, null, 2.0) rewrites
	 * only the x and z fields.
	 */
	public void setTCP(Double x, Double y, Double z){
		if (x != null){
			mp.getTextFieldTCPx().setText(x.toString());
		}
		
		if (y != null){
			mp.getTextFieldTCPy().setText(y.toString());
		}
		
		if (z != null){
			mp.getTextFieldTCPz().setText(z.toString());
		}
	}
	
	public void setCOG(Double x, Double y, Double z){
		if (x != null){
			mp.getTextFieldCOGx().setText(x.toString());
		}
		
		if (y != null){
			mp.getTextFieldCOGy().setText(y.toString());
		}
		
		if (z != null){ 
			mp.getTextFieldCOGz().setText(z.toString());
		}
	}

	public void setOrientation(Double x, Double y, Double z){
		if (x != null){
			mp.getTextFieldOrientationx().setText(x.toString());
		}
		
		if (y != null){
			mp.getTextFieldOrientationy().setText(y.toString());
		}
		
		if (z != null){ 
			mp.getTextFieldOrientationz().setText(z.toString());
		}
	}
	
	public void setLatchAir(String ioName){
		// Selection is by item value, so ioName has to equal one of the entries the panel's IO
		// list holds.
		mp.getComboBoxLatchAir().setSelectedItem(ioName);
	}
	public void setUnlatchAir(String ioName){
		mp.getComboBoxUnlatchAir().setSelectedItem(ioName);
	}

	public void setLUSense(boolean b){
		// The flag maps to the literal items "Yes" and "No", which must match the combo box
		// entries exactly.
		if (b) mp.getComboBoxLUSense().setSelectedItem("Yes");
		else mp.getComboBoxLUSense().setSelectedItem("No");
	}
	
	public void setLockSense(String ioName){
		mp.getComboBoxLockSense().setSelectedItem(ioName);
	}
	
	public void setUnlockSense(String ioName){
		mp.getComboBoxUnlockSense().setSelectedItem(ioName);
	}
}
