/*
 * Swing view for the program node. buildUI creates the main panel. The contribution then calls
 * these methods to show the selected tool and its payload, TCP, centre of gravity and orientation
 * as label text. It also uses them to set the latch or unlatch radio choice and two visibility
 * switches. All methods use mp, so buildUI must run first.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import javax.swing.JPanel;

public class ToolChangerProgramNodeView implements SwingProgramNodeView<ToolChangerProgramNodeContribution> {
	/**
	 * Set by buildUI and dereferenced by every other method.
	 */
	private ToolChangerProgramNodeMainPanel mp;

	@Override
	public void buildUI(JPanel panel, ContributionProvider<ToolChangerProgramNodeContribution> provider) {
		mp = new ToolChangerProgramNodeMainPanel(provider);
		panel.add(mp);
	}

	//Sets combo boxes to display user selectable IO
	public void updateComboIO() {
		mp.setIOPorts();
	}

	public void setSelectedTool(int index) {
		mp.getComboBoxToolSelect().setSelectedIndex(index);
	}

	/**
	 * amount is dereferenced without a null check, unlike the coordinates below.
	 */
	public void setPayload(Double amount) {
		mp.getLblPayload().setText(amount.toString());
	}
	
	public void setTCP(Double x, Double y, Double z) {
		// Each null coordinate is skipped, and its label keeps its previous text.
		if (x != null) mp.getLblTCPx().setText(x.toString());
		
		if (y != null) mp.getLblTCPy().setText(y.toString());
		
		if (z != null) mp.getLblTCPz().setText(z.toString());
	}
	
	public void setCOG(Double x, Double y, Double z) {
		if (x != null) mp.getLblCOGx().setText(x.toString());
		
		if (y != null) mp.getLblCOGy().setText(y.toString());
		
		if (z != null) mp.getLblCOGz().setText(z.toString());
	}
	
	public void setOrientation(Double x, Double y, Double z) {
		if (x != null) mp.getLblOrientationx().setText(x.toString());
		
		if (y != null) mp.getLblOrientationy().setText(y.toString());
		
		if (z != null) mp.getLblOrientationz().setText(z.toString());
	}
	
	/**
	 * Only ever selects a button; nothing here deselects the other one.
	 */
	public void setLatch(boolean b){
		if (b) mp.getRdbtnLatch().setSelected(true);
		else mp.getRdbtnUnlatch().setSelected(true);
	}
	
	public void setVisibleToolInfo(boolean b){
		// Called with true in latch mode and false in unlatch mode. It shows or hides every tool
		// selection and tool data component together.
		mp.getLblToolSelect().setVisible(b);
		mp.getComboBoxToolSelect().setVisible(b);
		mp.getLblPayloadtxt().setVisible(b);
		mp.getLblPayload().setVisible(b);
		mp.getLblKg().setVisible(b);
		mp.getLblX().setVisible(b);
		mp.getLblY().setVisible(b);
		mp.getLblZ().setVisible(b);
		mp.getLblTcpOffsets().setVisible(b);
		mp.getLblTCPx().setVisible(b);
		mp.getLblNewLabel().setVisible(b);
		mp.getLblTCPy().setVisible(b);
		mp.getLblMm().setVisible(b);
		mp.getLblTCPz().setVisible(b);
		mp.getLblMm_2().setVisible(b);
		mp.getLblCenterOfGravity().setVisible(b);
		mp.getLblCOGx().setVisible(b);
		mp.getLblNewLabel_1().setVisible(b);
		mp.getLblCOGy().setVisible(b);
		mp.getLblMm_1().setVisible(b);
		mp.getLblCOGz().setVisible(b);
		mp.getLblMm_3().setVisible(b);
		mp.getLblOrientation().setVisible(b);
		mp.getLblOrientationx().setVisible(b);
		mp.getLblNewLabel_2().setVisible(b);
		mp.getLblOrientationy().setVisible(b);
		mp.getLblRad().setVisible(b);
		mp.getLblOrientationz().setVisible(b);
		mp.getLblRad_1().setVisible(b);
		// This label takes the opposite state, so it is the only one shown in unlatch mode.
		mp.getLblNoToolTcp().setVisible(!b);
	}

	/**
	 * Driven by the contribution's changeTCP: shown on each press, hidden by its timer 5 seconds
	 * later.
	 */
	public void setVisibleSetTCP(boolean b) {
		mp.getLblTcpSet().setVisible(b);
	}
}
