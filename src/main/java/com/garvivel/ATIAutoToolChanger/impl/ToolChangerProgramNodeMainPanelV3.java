/*
 * Builds the Swing editor panel for a tool-changer program node. The user picks latch or unlatch
 * and a tool, and can request a TCP change; the panel shows that tool's payload, TCP offsets,
 * centre of gravity and orientation. Each listener resolves the contribution through the provider
 * only when its event fires and forwards the new value to it, so the panel itself keeps no program
 * state. The value labels start empty and the combo box has no items until setIOPorts runs;
 * getters expose every control so the contribution can fill and toggle them.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.ContributionProvider;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * Most controls sit on a fixed grid of 30-pixel cells; the tool-select row instead uses absolute
 * bounds inside a JLayeredPane.
 */
public class ToolChangerProgramNodeMainPanelV3 extends JPanel {
	/**
	 * Only the latch and unlatch buttons join this group, so selecting one clears the other.
	 */
	private final ButtonGroup buttonGroup = new ButtonGroup();
	private JRadioButton rdbtnLatch;
	private JRadioButton rdbtnUnlatch;
	private JLabel lblPayload;
	private JLabel lblTCPx;
	private JLabel lblTCPz;
	private JLabel lblTCPy;
	private JLabel lblCOGx;
	private JLabel lblCOGz;
	private JLabel lblCOGy;
	private JLabel lblOrientationx;
	private JLabel lblOrientationz;
	private JLabel lblOrientationy;
	private JLabel lblToolSelect;
	/**
	 * Raw JComboBox whose items come only from setIOPorts; its selected index, not its text, is
	 * what reaches the contribution.
	 */
	private JComboBox comboBoxToolSelect;
	/**
	 * Kept so setIOPorts can reach the installation after construction; the listeners capture the
	 * constructor parameter instead, which is the same provider object.
	 */
	private ContributionProvider<ToolChangerProgramNodeContribution> pnc;
	private JLabel lblPayloadtxt;
	private JLabel lblX;
	private JLabel lblY;
	private JLabel lblZ;
	private JLabel lblTcpOffsets;
	private JLabel lblNewLabel;
	private JLabel lblMm;
	private JLabel lblMm_2;
	private JLabel lblCenterOfGravity;
	private JLabel lblNewLabel_1;
	private JLabel lblMm_1;
	private JLabel lblMm_3;
	private JLabel lblOrientation;
	private JLabel lblNewLabel_2;
	private JLabel lblRad;
	private JLabel lblRad_1;
	private JLabel lblKg;
	private Component rigidArea;
	private Component rigidArea_1;
	private JButton btnChangeTcp;
	private JLabel lblPoweredByRobot;
	private JLabel lblNoToolTcp;
	/**
	 * Has no layout manager, so each child must carry explicit bounds or it will not appear;
	 * lblToolSelect and lblNoToolTcp share the same origin and swap in place by visibility.
	 */
	private JLayeredPane layeredPane;
	private JLabel lblTcpSet;
	
	public ToolChangerProgramNodeMainPanelV3(final ContributionProvider<ToolChangerProgramNodeContribution> provider) {
		this.pnc=provider;
		setBounds(new Rectangle(556, 392, 556, 392));
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Seventeen 30-pixel columns plus one of 43 give a minimum width of 17*30+43 = 553 px,
		// which fits the 556 px bounds; the trailing 0 width with Double.MIN_VALUE weight is
		// GridBagLayout's sentinel column. Column 8 has weight 1.0 and takes any extra width.
		gridBagLayout.columnWidths = new int[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 43, 0};
		// Thirteen 30-pixel rows need 13*30 = 390 px of the 392 px height; row 4, with weight 1.0,
		// absorbs any extra height.
		gridBagLayout.rowHeights = new int[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		// Spacer in column 0 spanning rows 3 to 11, so the labels and buttons in column 1 start
		// indented.
		rigidArea_1 = Box.createRigidArea(new Dimension(20, 20));
		GridBagConstraints gbc_rigidArea_1 = new GridBagConstraints();
		gbc_rigidArea_1.gridheight = 9;
		gbc_rigidArea_1.insets = new Insets(0, 0, 5, 5);
		gbc_rigidArea_1.gridx = 0;
		gbc_rigidArea_1.gridy = 3;
		add(rigidArea_1, gbc_rigidArea_1);
		
		rdbtnLatch = new JRadioButton("Latch");
		rdbtnLatch.setFont(new Font("Tahoma", Font.PLAIN, 10));
		rdbtnLatch.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// provider.get() is called at click time, so the value goes to whichever
				// contribution instance is current; Swing fires this again if the already-selected
				// button is clicked, repeating setLatch(true).
				provider.get().setLatch(true);
			}
		});
		buttonGroup.add(rdbtnLatch);
		GridBagConstraints gbc_rdbtnLatch = new GridBagConstraints();
		gbc_rdbtnLatch.anchor = GridBagConstraints.WEST;
		gbc_rdbtnLatch.gridwidth = 3;
		gbc_rdbtnLatch.insets = new Insets(0, 0, 5, 5);
		gbc_rdbtnLatch.gridx = 1;
		gbc_rdbtnLatch.gridy = 3;
		add(rdbtnLatch, gbc_rdbtnLatch);
		
		rdbtnUnlatch = new JRadioButton("Unlatch");
		rdbtnUnlatch.setFont(new Font("Tahoma", Font.PLAIN, 10));
		rdbtnUnlatch.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				provider.get().setLatch(false);	
			}
		});
		
		JLabel lblLogo = new JLabel("");
		lblLogo.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblLogo = new GridBagConstraints();
		gbc_lblLogo.anchor = GridBagConstraints.NORTHWEST;
		gbc_lblLogo.gridheight = 3;
		gbc_lblLogo.gridwidth = 6;
		gbc_lblLogo.insets = new Insets(0, 0, 5, 5);
		gbc_lblLogo.gridx = 0;
		gbc_lblLogo.gridy = 0;
		// The image must be on the classpath at this path; if it is missing, getResource returns
		// null and creating the icon fails, aborting the constructor.
		lblLogo.setIcon(new ImageIcon(getClass().getResource("/com/garvivel/ATIAutoToolChanger/impl/PNv3atilogo.jpg")));
		add(lblLogo, gbc_lblLogo);
		// Grouping unlatch here, after the logo, has the same effect as grouping it straight after
		// creation; order within a ButtonGroup does not matter.
		buttonGroup.add(rdbtnUnlatch);
		GridBagConstraints gbc_rdbtnUnlatch = new GridBagConstraints();
		gbc_rdbtnUnlatch.anchor = GridBagConstraints.WEST;
		gbc_rdbtnUnlatch.gridwidth = 3;
		gbc_rdbtnUnlatch.insets = new Insets(0, 0, 5, 5);
		gbc_rdbtnUnlatch.gridx = 1;
		gbc_rdbtnUnlatch.gridy = 4;
		add(rdbtnUnlatch, gbc_rdbtnUnlatch);
		
		layeredPane = new JLayeredPane();
		GridBagConstraints gbc_layeredPane = new GridBagConstraints();
		// Spans columns 1 to 16 over rows 5 and 6 and fills that area, which gives the absolutely
		// placed children room to draw.
		gbc_layeredPane.gridheight = 2;
		gbc_layeredPane.gridwidth = 16;
		gbc_layeredPane.insets = new Insets(0, 0, 5, 5);
		gbc_layeredPane.fill = GridBagConstraints.BOTH;
		gbc_layeredPane.gridx = 1;
		gbc_layeredPane.gridy = 5;
		add(layeredPane, gbc_layeredPane);
		
		lblToolSelect = new JLabel("Tool Select");
		lblToolSelect.setBounds(0, 16, 91, 13);
		layeredPane.add(lblToolSelect);
		lblToolSelect.setFont(new Font("Tahoma", Font.PLAIN, 10));
		
		comboBoxToolSelect = new JComboBox();
		comboBoxToolSelect.setBounds(101, 13, 104, 19);
		layeredPane.add(comboBoxToolSelect);
		((JLabel)comboBoxToolSelect.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxToolSelect.setFont(new Font("Tahoma", Font.PLAIN, 10));
		
		lblNoToolTcp = new JLabel("'No Tool' TCP will be used");
		lblNoToolTcp.setBounds(0, 16, 166, 13);
		layeredPane.add(lblNoToolTcp);
		// Starts hidden so that at first only the Tool Select label shows at this spot.
		lblNoToolTcp.setVisible(false);
		lblNoToolTcp.setFont(new Font("Tahoma", Font.PLAIN, 10));
		
		btnChangeTcp = new JButton("Set As Active TCP");
		btnChangeTcp.setBounds(209, 11, 232, 23);
		layeredPane.add(btnChangeTcp);
		
		lblTcpSet = new JLabel("TCP Set!");
		lblTcpSet.setFont(new Font("Tahoma", Font.BOLD, 11));
		lblTcpSet.setVisible(false);
		lblTcpSet.setForeground(new Color(0, 128, 0));
		// Placed under the button and hidden until something shows it through getLblTcpSet.
		lblTcpSet.setBounds(305, 33, 72, 25);
		layeredPane.add(lblTcpSet);
		btnChangeTcp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The panel only forwards the request; applying the TCP is left to the
				// contribution.
				provider.get().changeTCP();
			}
		});
		
		comboBoxToolSelect.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// The index is into the filtered list built by setIOPorts, so it differs from the
				// position in getTools() for entries after NOTOOL_STR. Example: tools {"A",
				// NOTOOL_STR, "B"} gives items {"A","B"}, and choosing "B" sends 1, not 2.
				// getSelectedIndex returns -1 when nothing is selected.
				provider.get().setSelectedTool(comboBoxToolSelect.getSelectedIndex());
			}
		});
		
		lblPayloadtxt = new JLabel("Payload");
		lblPayloadtxt.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblPayloadtxt = new GridBagConstraints();
		gbc_lblPayloadtxt.anchor = GridBagConstraints.WEST;
		gbc_lblPayloadtxt.gridwidth = 3;
		gbc_lblPayloadtxt.insets = new Insets(0, 0, 5, 5);
		gbc_lblPayloadtxt.gridx = 1;
		gbc_lblPayloadtxt.gridy = 7;
		add(lblPayloadtxt, gbc_lblPayloadtxt);
		
		lblPayload = new JLabel("");
		lblPayload.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblPayload = new GridBagConstraints();
		// Value labels are right-aligned across three columns so numbers end next to their unit
		// label in the following column.
		gbc_lblPayload.anchor = GridBagConstraints.EAST;
		gbc_lblPayload.gridwidth = 3;
		gbc_lblPayload.insets = new Insets(0, 0, 5, 5);
		gbc_lblPayload.gridx = 4;
		gbc_lblPayload.gridy = 7;
		add(lblPayload, gbc_lblPayload);
		
		lblKg = new JLabel("kg");
		lblKg.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblKg = new GridBagConstraints();
		gbc_lblKg.gridwidth = 2;
		gbc_lblKg.anchor = GridBagConstraints.WEST;
		gbc_lblKg.insets = new Insets(0, 0, 5, 5);
		gbc_lblKg.gridx = 7;
		gbc_lblKg.gridy = 7;
		add(lblKg, gbc_lblKg);
		
		// Rows 8 to 11 share one column pattern: X, Y and Z values span columns 4-6, 9-11 and
		// 14-16, and units sit in columns 7, 12 and 17.
		lblX = new JLabel("X");
		lblX.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblX = new GridBagConstraints();
		gbc_lblX.anchor = GridBagConstraints.EAST;
		gbc_lblX.gridwidth = 3;
		gbc_lblX.insets = new Insets(0, 0, 5, 5);
		gbc_lblX.gridx = 4;
		gbc_lblX.gridy = 8;
		add(lblX, gbc_lblX);
		
		lblY = new JLabel("Y");
		lblY.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblY = new GridBagConstraints();
		gbc_lblY.anchor = GridBagConstraints.EAST;
		gbc_lblY.gridwidth = 3;
		gbc_lblY.insets = new Insets(0, 0, 5, 5);
		gbc_lblY.gridx = 9;
		gbc_lblY.gridy = 8;
		add(lblY, gbc_lblY);
		
		lblZ = new JLabel("Z");
		lblZ.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblZ = new GridBagConstraints();
		gbc_lblZ.anchor = GridBagConstraints.EAST;
		gbc_lblZ.gridwidth = 3;
		gbc_lblZ.insets = new Insets(0, 0, 5, 5);
		gbc_lblZ.gridx = 14;
		gbc_lblZ.gridy = 8;
		add(lblZ, gbc_lblZ);
		
		lblTcpOffsets = new JLabel("TCP Offsets");
		lblTcpOffsets.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblTcpOffsets = new GridBagConstraints();
		gbc_lblTcpOffsets.anchor = GridBagConstraints.WEST;
		gbc_lblTcpOffsets.gridwidth = 3;
		gbc_lblTcpOffsets.insets = new Insets(0, 0, 5, 5);
		gbc_lblTcpOffsets.gridx = 1;
		gbc_lblTcpOffsets.gridy = 9;
		add(lblTcpOffsets, gbc_lblTcpOffsets);
		
		lblTCPx = new JLabel("");
		lblTCPx.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblTCPx = new GridBagConstraints();
		gbc_lblTCPx.anchor = GridBagConstraints.EAST;
		gbc_lblTCPx.gridwidth = 3;
		gbc_lblTCPx.insets = new Insets(0, 0, 5, 5);
		gbc_lblTCPx.gridx = 4;
		gbc_lblTCPx.gridy = 9;
		add(lblTCPx, gbc_lblTCPx);
		
		lblNewLabel = new JLabel("mm");
		lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel.gridx = 7;
		gbc_lblNewLabel.gridy = 9;
		add(lblNewLabel, gbc_lblNewLabel);
		
		lblTCPy = new JLabel("");
		lblTCPy.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblTCPy = new GridBagConstraints();
		gbc_lblTCPy.anchor = GridBagConstraints.EAST;
		gbc_lblTCPy.gridwidth = 3;
		gbc_lblTCPy.insets = new Insets(0, 0, 5, 5);
		gbc_lblTCPy.gridx = 9;
		gbc_lblTCPy.gridy = 9;
		add(lblTCPy, gbc_lblTCPy);
		
		lblMm = new JLabel("mm");
		lblMm.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblMm = new GridBagConstraints();
		gbc_lblMm.anchor = GridBagConstraints.WEST;
		gbc_lblMm.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm.gridx = 12;
		gbc_lblMm.gridy = 9;
		add(lblMm, gbc_lblMm);
		
		lblTCPz = new JLabel("");
		lblTCPz.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblTCPz = new GridBagConstraints();
		gbc_lblTCPz.anchor = GridBagConstraints.EAST;
		gbc_lblTCPz.gridwidth = 3;
		gbc_lblTCPz.insets = new Insets(0, 0, 5, 5);
		gbc_lblTCPz.gridx = 14;
		gbc_lblTCPz.gridy = 9;
		add(lblTCPz, gbc_lblTCPz);
		
		lblMm_2 = new JLabel("mm");
		lblMm_2.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblMm_2 = new GridBagConstraints();
		gbc_lblMm_2.anchor = GridBagConstraints.WEST;
		// Right inset is 0 because column 17 is the last visible column and needs no gap to a
		// neighbour.
		gbc_lblMm_2.insets = new Insets(0, 0, 5, 0);
		gbc_lblMm_2.gridx = 17;
		gbc_lblMm_2.gridy = 9;
		add(lblMm_2, gbc_lblMm_2);
		
		lblCenterOfGravity = new JLabel("C.O.G.");
		lblCenterOfGravity.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblCenterOfGravity = new GridBagConstraints();
		gbc_lblCenterOfGravity.anchor = GridBagConstraints.WEST;
		gbc_lblCenterOfGravity.gridwidth = 3;
		gbc_lblCenterOfGravity.insets = new Insets(0, 0, 5, 5);
		gbc_lblCenterOfGravity.gridx = 1;
		gbc_lblCenterOfGravity.gridy = 10;
		add(lblCenterOfGravity, gbc_lblCenterOfGravity);
		
		lblCOGx = new JLabel("");
		lblCOGx.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblCOGx = new GridBagConstraints();
		gbc_lblCOGx.anchor = GridBagConstraints.EAST;
		gbc_lblCOGx.gridwidth = 3;
		gbc_lblCOGx.insets = new Insets(0, 0, 5, 5);
		gbc_lblCOGx.gridx = 4;
		gbc_lblCOGx.gridy = 10;
		add(lblCOGx, gbc_lblCOGx);
		
		lblNewLabel_1 = new JLabel("mm");
		lblNewLabel_1.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		gbc_lblNewLabel_1.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_1.gridx = 7;
		gbc_lblNewLabel_1.gridy = 10;
		add(lblNewLabel_1, gbc_lblNewLabel_1);
		
		lblCOGy = new JLabel("");
		lblCOGy.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblCOGy = new GridBagConstraints();
		gbc_lblCOGy.anchor = GridBagConstraints.EAST;
		gbc_lblCOGy.gridwidth = 3;
		gbc_lblCOGy.insets = new Insets(0, 0, 5, 5);
		gbc_lblCOGy.gridx = 9;
		gbc_lblCOGy.gridy = 10;
		add(lblCOGy, gbc_lblCOGy);
		
		lblMm_1 = new JLabel("mm");
		lblMm_1.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblMm_1 = new GridBagConstraints();
		gbc_lblMm_1.anchor = GridBagConstraints.WEST;
		gbc_lblMm_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm_1.gridx = 12;
		gbc_lblMm_1.gridy = 10;
		add(lblMm_1, gbc_lblMm_1);
		
		lblCOGz = new JLabel("");
		lblCOGz.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblCOGz = new GridBagConstraints();
		gbc_lblCOGz.anchor = GridBagConstraints.EAST;
		gbc_lblCOGz.gridwidth = 3;
		gbc_lblCOGz.insets = new Insets(0, 0, 5, 5);
		gbc_lblCOGz.gridx = 14;
		gbc_lblCOGz.gridy = 10;
		add(lblCOGz, gbc_lblCOGz);
		
		lblMm_3 = new JLabel("mm");
		lblMm_3.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblMm_3 = new GridBagConstraints();
		gbc_lblMm_3.anchor = GridBagConstraints.WEST;
		gbc_lblMm_3.insets = new Insets(0, 0, 5, 0);
		gbc_lblMm_3.gridx = 17;
		gbc_lblMm_3.gridy = 10;
		add(lblMm_3, gbc_lblMm_3);
		
		lblOrientation = new JLabel("Orientation");
		lblOrientation.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblOrientation = new GridBagConstraints();
		gbc_lblOrientation.anchor = GridBagConstraints.WEST;
		gbc_lblOrientation.gridwidth = 3;
		gbc_lblOrientation.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientation.gridx = 1;
		gbc_lblOrientation.gridy = 11;
		add(lblOrientation, gbc_lblOrientation);
		
		lblOrientationx = new JLabel("");
		lblOrientationx.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblOrientationx = new GridBagConstraints();
		gbc_lblOrientationx.anchor = GridBagConstraints.EAST;
		gbc_lblOrientationx.gridwidth = 3;
		gbc_lblOrientationx.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientationx.gridx = 4;
		gbc_lblOrientationx.gridy = 11;
		add(lblOrientationx, gbc_lblOrientationx);
		
		lblNewLabel_2 = new JLabel("rad");
		lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblNewLabel_2 = new GridBagConstraints();
		gbc_lblNewLabel_2.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_2.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_2.gridx = 7;
		gbc_lblNewLabel_2.gridy = 11;
		add(lblNewLabel_2, gbc_lblNewLabel_2);
		
		lblOrientationy = new JLabel("");
		lblOrientationy.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblOrientationy = new GridBagConstraints();
		gbc_lblOrientationy.anchor = GridBagConstraints.EAST;
		gbc_lblOrientationy.gridwidth = 3;
		gbc_lblOrientationy.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientationy.gridx = 9;
		gbc_lblOrientationy.gridy = 11;
		add(lblOrientationy, gbc_lblOrientationy);
		
		lblRad = new JLabel("rad");
		lblRad.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblRad = new GridBagConstraints();
		gbc_lblRad.anchor = GridBagConstraints.WEST;
		gbc_lblRad.insets = new Insets(0, 0, 5, 5);
		gbc_lblRad.gridx = 12;
		gbc_lblRad.gridy = 11;
		add(lblRad, gbc_lblRad);
		
		lblOrientationz = new JLabel("");
		lblOrientationz.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblOrientationz = new GridBagConstraints();
		gbc_lblOrientationz.anchor = GridBagConstraints.EAST;
		gbc_lblOrientationz.gridwidth = 3;
		gbc_lblOrientationz.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientationz.gridx = 14;
		gbc_lblOrientationz.gridy = 11;
		add(lblOrientationz, gbc_lblOrientationz);
		
		lblRad_1 = new JLabel("rad");
		lblRad_1.setFont(new Font("Tahoma", Font.PLAIN, 10));
		GridBagConstraints gbc_lblRad_1 = new GridBagConstraints();
		gbc_lblRad_1.anchor = GridBagConstraints.WEST;
		gbc_lblRad_1.insets = new Insets(0, 0, 5, 0);
		gbc_lblRad_1.gridx = 17;
		gbc_lblRad_1.gridy = 11;
		add(lblRad_1, gbc_lblRad_1);
		
		// Bottom spacer over columns 0 to 14 of row 12, keeping that row at least 20 px high.
		rigidArea = Box.createRigidArea(new Dimension(20, 20));
		GridBagConstraints gbc_rigidArea = new GridBagConstraints();
		gbc_rigidArea.insets = new Insets(0, 0, 0, 5);
		gbc_rigidArea.gridwidth = 15;
		gbc_rigidArea.gridx = 0;
		gbc_rigidArea.gridy = 12;
		add(rigidArea, gbc_rigidArea);
		
		lblPoweredByRobot = new JLabel("Powered By Robot27");
		lblPoweredByRobot.setForeground(Color.GRAY);
		lblPoweredByRobot.setFont(new Font("Dialog", Font.BOLD, 9));
		GridBagConstraints gbc_lblPoweredByRobot = new GridBagConstraints();
		gbc_lblPoweredByRobot.anchor = GridBagConstraints.NORTH;
		gbc_lblPoweredByRobot.gridwidth = 3;
		gbc_lblPoweredByRobot.gridx = 15;
		gbc_lblPoweredByRobot.gridy = 12;
		// Fills the rest of row 12 (columns 15 to 17) with no insets, so it runs to the panel's
		// right edge.
		add(lblPoweredByRobot, gbc_lblPoweredByRobot);
	}
	
	/**
	 * These two getters let callers set which radio button is selected when a node is loaded;
	 * setting the selection from code does not fire the action listeners above.
	 */
	public JRadioButton getRdbtnLatch() {
		return rdbtnLatch;
	}
	public JRadioButton getRdbtnUnlatch() {
		return rdbtnUnlatch;
	}
	/**
	 * The value labels are created with empty text; these getters are the only way for other code
	 * to fill in the tool's numbers.
	 */
	public JLabel getLblTCPx() {
		return lblTCPx;
	}
	public JLabel getLblTCPy() {
		return lblTCPy;
	}
	public JLabel getLblTCPz() {
		return lblTCPz;
	}
	public JLabel getLblCOGx() {
		return lblCOGx;
	}
	public JLabel getLblCOGy() {
		return lblCOGy;
	}
	public JLabel getLblCOGz() {
		return lblCOGz;
	}
	public JLabel getLblOrientationx() {
		return lblOrientationx;
	}
	public JLabel getLblOrientationy() {
		return lblOrientationy;
	}
	public JLabel getLblOrientationz() {
		return lblOrientationz;
	}
	public JLabel getLblPayload() {
		return lblPayload;
	}
	public JComboBox getComboBoxToolSelect() {
		return comboBoxToolSelect;
	}
	/**
	 * Replaces the combo box items with the installation's tool names minus the NOTOOL_STR entry,
	 * keeping the order of getTools().
	 */
	public void setIOPorts() {

		String[] tools = pnc.get().getInstallation().getTools();
		// One slot fewer than tools, so the list must hold exactly one entry equal to NOTOOL_STR.
		// Example: 4 tools with one NOTOOL_STR fill all 3 slots, j ending at 3.
		String[] newtools = new String[tools.length-1];
		int j = 0;
		for (int i=0; i<tools.length;i++) {
			// Comparison uses equals, so an entry matches only if its text equals NOTOOL_STR
			// exactly.
			if (!tools[i].equals(ToolChangerInstallationNodeContribution.NOTOOL_STR)) {
				newtools[j] = tools[i];
				j++;
			}
		}
		// A new model discards the old items; DefaultComboBoxModel built from a non-empty array
		// starts with its first item selected.
		getComboBoxToolSelect().setModel(new DefaultComboBoxModel(newtools));
	}
	public JLabel getLblToolSelect() {
		return lblToolSelect;
	}
	public JLabel getLblPayloadtxt() {
		return lblPayloadtxt;
	}
	public JLabel getLblX() {
		return lblX;
	}
	public JLabel getLblY() {
		return lblY;
	}
	public JLabel getLblZ() {
		return lblZ;
	}
	public JLabel getLblTcpOffsets() {
		return lblTcpOffsets;
	}
	/**
	 * lblNewLabel, lblNewLabel_1 and lblNewLabel_2 are the unit labels of column 7 (mm, mm, rad);
	 * lblMm/lblMm_1/lblRad are column 12 and lblMm_2/lblMm_3/lblRad_1 are column 17.
	 */
	public JLabel getLblNewLabel() {
		return lblNewLabel;
	}
	public JLabel getLblMm() {
		return lblMm;
	}
	public JLabel getLblMm_2() {
		return lblMm_2;
	}
	public JLabel getLblCenterOfGravity() {
		return lblCenterOfGravity;
	}
	public JLabel getLblNewLabel_1() {
		return lblNewLabel_1;
	}
	public JLabel getLblMm_1() {
		return lblMm_1;
	}
	public JLabel getLblMm_3() {
		return lblMm_3;
	}
	public JLabel getLblOrientation() {
		return lblOrientation;
	}
	public JLabel getLblNewLabel_2() {
		return lblNewLabel_2;
	}
	public JLabel getLblRad() {
		return lblRad;
	}
	public JLabel getLblRad_1() {
		return lblRad_1;
	}
	public JLabel getLblKg() {
		return lblKg;
	}
	/**
	 * Exposed so callers can enable or disable it; its click handler is already wired to changeTCP
	 * in the constructor.
	 */
	public JButton getBtnChangeTcp() {
		return btnChangeTcp;
	}
	/**
	 * Shares its bounds with lblToolSelect, so callers that show this label are expected to hide
	 * the tool selector, and the reverse.
	 */
	public JLabel getLblNoToolTcp() {
		return lblNoToolTcp;
	}
	/**
	 * Returned so callers can show or hide the green confirmation; it starts hidden.
	 */
	public JLabel getLblTcpSet() {
		return lblTcpSet;
	}
}
