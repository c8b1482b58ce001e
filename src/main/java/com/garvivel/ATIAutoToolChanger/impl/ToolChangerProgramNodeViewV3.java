/*
 * Program node view variant that builds ToolChangerProgramNodeMainPanelV3 and re-implements every
 * parent method against it. The overriding buildUI never calls the parent's, so the parent's
 * private mp stays null. Any method the parent gains must be overridden here as well, or it would
 * dereference that null panel. The service returns this class for software versions below 5.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import javax.swing.JPanel;

public class ToolChangerProgramNodeViewV3 extends ToolChangerProgramNodeView implements SwingProgramNodeView<ToolChangerProgramNodeContribution> {
	/**
	 * Hides the parent's private mp; only this field is assigned, in buildUI below.
	 */
	private ToolChangerProgramNodeMainPanelV3 mp;

	@Override
	public void buildUI(JPanel panel, ContributionProvider<ToolChangerProgramNodeContribution> provider) {
		// The V3 panel is built from the same contribution provider as the base panel.
		mp = new ToolChangerProgramNodeMainPanelV3(provider);
		panel.add(mp);
	}
	
	@Override
	//Sets combo boxes to display user selectable IO
	public void updateComboIO() {
		mp.setIOPorts();
	}

	@Override
	public void setSelectedTool(int index) {
		mp.getComboBoxToolSelect().setSelectedIndex(index);
	}
	
	@Override
	public void setPayload(Double amount) {
		// amount is dereferenced directly, so a null value would throw, while coordinates are
		// null-checked.
		mp.getLblPayload().setText(amount.toString());
	}
	
	@Override
	public void setTCP(Double x, Double y, Double z) {
		// Null coordinates are skipped, and those labels keep their previous text.
		if (x != null) mp.getLblTCPx().setText(x.toString());
		
		if (y != null) mp.getLblTCPy().setText(y.toString());
		
		if (z != null) mp.getLblTCPz().setText(z.toString());
	}
	
	@Override
	public void setCOG(Double x, Double y, Double z) {
		if (x != null) mp.getLblCOGx().setText(x.toString());
		
		if (y != null) mp.getLblCOGy().setText(y.toString());
		
		if (z != null) mp.getLblCOGz().setText(z.toString());
	}
	
	@Override
	public void setOrientation(Double x, Double y, Double z) {
		if (x != null) mp.getLblOrientationx().setText(x.toString());
		
		if (y != null) mp.getLblOrientationy().setText(y.toString());
		
		if (z != null) mp.getLblOrientationz().setText(z.toString());
	}
	
	@Override
	public void setLatch(boolean b){
		// Only selects a button, so whichever is not chosen keeps its current state from this
		// call.
		if (b) mp.getRdbtnLatch().setSelected(true);
		else mp.getRdbtnUnlatch().setSelected(true);
	}
	
	@Override
	public void setVisibleToolInfo(boolean b){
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
		// This label always takes the opposite of b, so it appears only in unlatch mode.
		mp.getLblNoToolTcp().setVisible(!b);
	}
	
	@Override
	public void setVisibleSetTCP(boolean b) {
		mp.getLblTcpSet().setVisible(b);
	}

}
