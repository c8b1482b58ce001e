/*
 * Installation view variant built on ToolChangerInstallationNodeMainPanelV3. It repeats every
 * method of its parent against its own panel. The overriding buildUI never calls the parent's, so
 * the parent's private mp stays null. For that reason each inherited method is overridden here,
 * and a method added to the parent would also need an override.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import javax.swing.JPanel;

public class ToolChangerInstallationNodeViewV3 extends ToolChangerInstallationNodeView implements SwingInstallationNodeView<ToolChangerInstallationNodeContribution>{

	/**
	 * Hides the parent's private mp field; only this one is filled in, by the buildUI below.
	 */
	private ToolChangerInstallationNodeMainPanelV3 mp;
	
	@Override
	public void buildUI(JPanel panel, final ToolChangerInstallationNodeContribution contribution) {
		// The V3 panel takes the same contribution as the base panel.
		mp = new ToolChangerInstallationNodeMainPanelV3(contribution);
		panel.add(mp);
	}

	@Override
	//Sets the combo boxes for user selectable IO based on what the robot is equipped with
	public void updateComboIO(){
		mp.setIOPorts();
	}
	
	@Override
	public void setSelectedTool(int index){
		mp.getComboBoxToolSelect().setSelectedIndex(index);
	}
	
	@Override
	public void setPayload(Double amount){
		// As in the parent, amount is dereferenced with no null check, while the coordinate
		// setters guard each value.
		mp.getTextFieldPayload().setText(amount.toString());
	}
	
	@Override
	public void setTCP(Double x, Double y, Double z){
		// Null coordinates are skipped, so that field keeps whatever text it showed before.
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
	
	@Override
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

	@Override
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
	
	@Override
	public void setLatchAir(String ioName){
		// Selection is by item value, so the name must match an entry the V3 panel's IO list
		// holds.
		mp.getComboBoxLatchAir().setSelectedItem(ioName);
	}
	
	@Override
	public void setUnlatchAir(String ioName){
		mp.getComboBoxUnlatchAir().setSelectedItem(ioName);
	}
	
	@Override
	public void setLUSense(boolean b){
		// The V3 combo box must contain the exact items "Yes" and "No" for the selection to
		// change.
		if (b) mp.getComboBoxLUSense().setSelectedItem("Yes");
		else mp.getComboBoxLUSense().setSelectedItem("No");
	}
	
	@Override
	public void setLockSense(String ioName){
		mp.getComboBoxLockSense().setSelectedItem(ioName);
	}
	
	@Override
	public void setUnlockSense(String ioName){
		mp.getComboBoxUnlockSense().setSelectedItem(ioName);
	}
}
