/*
 * Builds a fixed 950 by 600 settings screen for a tool changer: a JLayeredPane holding two tab
 * buttons, a logo, a footer label and two pages of controls stacked in the same area. The first
 * page picks digital outputs for the latch and unlatch signals. When sensing is on, it also picks
 * digital inputs for the lock and unlock sensors. The second page picks a tool and takes payload,
 * TCP offset, center of gravity and orientation values. Every control writes its value straight
 * into the contribution given to the constructor: combo boxes through setters when a selection is
 * made, and text fields through an on-screen number keyboard and a per-field callback supplied by
 * that contribution. The constructor leaves every combo box empty, so setIOPorts must run before
 * anything can be chosen; the getters hand the live widgets to other code.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.garvivel.utility.URScriptUtility;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Generates main panel
 */
@SuppressWarnings("serial")
public class ToolChangerInstallationNodeMainPanel extends JPanel {

	/**
	 * Built in the constructor from the contribution's IO model. It supplies the digital output
	 * and input lists in setIOPorts, and the combo listeners use it to turn a displayed name back
	 * into a default IO name before storing it.
	 */
	private URScriptUtility utility;

	/**
	 * Both pages get identical bounds inside layeredPane, so only visibility and z-order decide
	 * which one is seen; each tab button changes both together for both pages.
	 */
	private JPanel LatchPage;
	private JPanel TCPPage;

	/**
	 * Kept as a field, unlike the TCP tab button, so getBtnSetLockUnlock can return it.
	 */
	private JButton btnSetLockUnlock;
	/**
	 * Parent of the tabs, logo, footer and both pages. A JLayeredPane has no layout manager, so
	 * every child here is placed only by its own setBounds call.
	 */
	private JLayeredPane layeredPane;

	/**
	 * Each of the ten numeric fields works the same way: a mouse press reads the field's current
	 * text as the starting value for the contribution's number keyboard, and the entered value
	 * goes to a field-specific callback from the contribution.
	 */
	private JTextField textFieldPayload;
	private JTextField textFieldTCPx;
	private JTextField textFieldCOGx;
	private JTextField textFieldOrientationx;
	private JTextField textFieldTCPy;
	private JTextField textFieldCOGy;
	private JTextField textFieldOrientationy;
	private JTextField textFieldTCPz;
	private JTextField textFieldCOGz;
	private JTextField textFieldOrientationz;
	/**
	 * The six combo boxes start with no items. setIOPorts fills them: latch and unlatch with
	 * digital outputs, lock and unlock sense with digital inputs, L/U sense with LUSenseContents,
	 * and tool select with the contribution's tools.
	 */
	private JComboBox comboBoxLatchAir;
	private JComboBox comboBoxLUSense;
	private JComboBox comboBoxUnlatchAir;
	private JComboBox comboBoxLockSense;
	private JComboBox comboBoxUnlockSense;
	private JComboBox comboBoxToolSelect;
	private JButton btnCopyLog;
	/**
	 * Set by reference to the contribution's static LU_SENSE_CONTENTS in the constructor and read
	 * only by setIOPorts; the L/U listener compares the selected entry against "Yes" and "No".
	 */
	private String[] LUSenseContents;
	private String[] ToolSelectContents;
    /**
     * Upper bounds for the number keyboard; every listener passes 0.00 as the lower bound. Going
     * by the unit labels beside the fields, payload is in kg (0.00 to 1000.00), TCP and COG
     * offsets in mm (0.00 to 5000.00) and orientation in rad (0.00 to 50.00).
     */
    private Double PAYLOAD_MAX = 1000.00;
    private Double TCP_MAX = 5000.00;
    private Double COG_MAX = 5000.00;
    private Double ORIENTATION_MAX = 50.00;
    /**
     * Kept as fields so the L/U sensing listener can show or hide these labels together with their
     * combo boxes.
     */
    private JLabel lblLockSensor;
    private JLabel lblUnlockSensor;
	/**
	 * Receives every value set on this screen and supplies the IO model, keyboards, callbacks and
	 * tool list.
	 */
	private ToolChangerInstallationNodeContribution contribution;

	/**
	 * The contribution must not be null, because its IO model is read right away. Components are
	 * created and added in screen order, and the TCP page is hidden only after all its children
	 * are in place.
	 */
	public ToolChangerInstallationNodeMainPanel(ToolChangerInstallationNodeContribution contribution) {
		this.contribution = contribution;
		// Created before any combo box exists, so every listener added below can use it.
		this.utility = new URScriptUtility(contribution.getIOModel());
		this.LUSenseContents = ToolChangerInstallationNodeContribution.LU_SENSE_CONTENTS;
		// The setBounds call that follows sets location 950,60 and the same 950 by 600 size, so it
		// is the call whose values remain.
		setSize(new Dimension(950, 600));
		setBounds(new Rectangle(950, 60, 950, 600));
		// One 950 by 600 cell with zero weights, so the layered pane keeps that size and is
		// centered rather than stretched if the panel grows.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{950, 0};
		gridBagLayout.rowHeights = new int[]{600, 0};
		gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
				
		// Filled to the whole single cell; its children use absolute coordinates inside these 950
		// by 600 pixels.
		layeredPane = new JLayeredPane();
		GridBagConstraints gbc_layeredPane = new GridBagConstraints();
		gbc_layeredPane.fill = GridBagConstraints.BOTH;
		gbc_layeredPane.gridx = 0;
		gbc_layeredPane.gridy = 0;
		add(layeredPane, gbc_layeredPane);
		
		// The 283 by 23 size set next is replaced when setBounds later gives this tab the left
		// half, 475 by 56.
		btnSetLockUnlock = new JButton("Set Lock/Unlock");
		btnSetLockUnlock.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnSetLockUnlock.setSize(new Dimension(283, 23));		
		btnSetLockUnlock.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Shows and raises the latch page, then hides and lowers the TCP page. Both
				// visibility and z-order change because the two pages overlap exactly.
				LatchPage.setVisible(true);
				layeredPane.moveToFront(LatchPage);
				TCPPage.setVisible(false);
				layeredPane.moveToBack(TCPPage);													
			}
		});
		
		// The logo spans y 67 to 67 + 105 = 172, which is exactly where both pages begin, so logo
		// and pages do not overlap.
		JLabel lblLogo = new JLabel("");
		lblLogo.setVerticalTextPosition(SwingConstants.BOTTOM);
		lblLogo.setHorizontalAlignment(SwingConstants.LEFT);
		lblLogo.setBounds(0, 67, 231, 105);
		// Loaded from the classpath by absolute resource path, so the image must be packaged under
		// that package directory.
		lblLogo.setIcon(new ImageIcon(getClass().getResource("/com/garvivel/ATIAutoToolChanger/impl/atilogo.jpg")));
		layeredPane.add(lblLogo);
		
		btnSetLockUnlock.setBounds(0, 0, 475, 56);
		layeredPane.add(btnSetLockUnlock);
			
		// Local variable rather than a field. It takes the right half, x 475 to 950, so the two
		// 475-pixel tabs together cover the full 950-pixel width.
		JButton btnSetTCP = new JButton("Set TCP's");		
		btnSetTCP.setFont(new Font("Tahoma", Font.PLAIN, 18));		
		btnSetTCP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Mirror of the latch tab: hides and lowers the latch page, then shows and raises
				// the TCP page.
				LatchPage.setVisible(false);
				layeredPane.moveToFront(TCPPage);
				TCPPage.setVisible(true);
				layeredPane.moveToBack(LatchPage);					
			}
		});		
		btnSetTCP.setBounds(475, 0, 475, 56);
		layeredPane.add(btnSetTCP);		
		
		// Placed at y 575, below the pages' bottom edge at 172 + 387 = 559, so switching pages
		// never covers it.
		JLabel lblPoweredByRobot = new JLabel("Powered By Acme Automation");
		lblPoweredByRobot.setVerticalTextPosition(SwingConstants.TOP);
		lblPoweredByRobot.setForeground(Color.GRAY);
		lblPoweredByRobot.setFont(new Font("Dialog", Font.BOLD, 10));
		lblPoweredByRobot.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPoweredByRobot.setBounds(766, 575, 176, 14);
		layeredPane.add(lblPoweredByRobot);
		
		// The 950 by 574 size is replaced by the 950 by 387 bounds set two lines later; the pages
		// fill the band between the logo and the footer.
		LatchPage = new JPanel();
		LatchPage.setSize(new Dimension(950, 574));
		LatchPage.setName("");
		LatchPage.setBounds(0, 172, 950, 387);
		layeredPane.add(LatchPage);
		GridBagLayout gbl_LatchPage = new GridBagLayout();
		// Thirty columns of 30 px plus one of 50 px: 30 × 30 + 50 = 950, matching the page width.
		// The extra trailing entry carries weight Double.MIN_VALUE.
		gbl_LatchPage.columnWidths = new int[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
				30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
				30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 50, 0};
		// Thirteen rows of 30 px. Each control spans two rows, so row pairs 0–1, 2–3, 4–5 and 6–7
		// hold the four control lines, and row 12 holds the horizontal strut.
		gbl_LatchPage.rowHeights = new int[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 0};
		// All column and row weights are zero, so the grid keeps its pixel sizes instead of
		// spreading spare space.
		gbl_LatchPage.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_LatchPage.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		LatchPage.setLayout(gbl_LatchPage);
						
		// A spacer in column 0 spanning all 13 rows, so every label starts at column 1.
		Component verticalStrut_1 = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut_1 = new GridBagConstraints();
		gbc_verticalStrut_1.insets = new Insets(0, 0, 0, 5);
		gbc_verticalStrut_1.gridheight = 13;
		gbc_verticalStrut_1.gridx = 0;
		gbc_verticalStrut_1.gridy = 0;
		LatchPage.add(verticalStrut_1, gbc_verticalStrut_1);
		
		// The left column of labels spans columns 1–7 and is right-anchored against the combo
		// boxes in columns 8–12.
		JLabel lblLatchAir = new JLabel("Latch Signal Output");
		lblLatchAir.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblLatchAir = new GridBagConstraints();
		gbc_lblLatchAir.gridheight = 2;
		gbc_lblLatchAir.anchor = GridBagConstraints.EAST;
		gbc_lblLatchAir.gridwidth = 7;
		gbc_lblLatchAir.insets = new Insets(0, 0, 5, 5);
		gbc_lblLatchAir.gridx = 1;
		gbc_lblLatchAir.gridy = 0;
		LatchPage.add(lblLatchAir, gbc_lblLatchAir);
		
		// Created with no items; setIOPorts later gives it the digital outputs. The renderer cast
		// works because Swing's default list renderer is a JLabel, which lets the entries be
		// centered.
		comboBoxLatchAir = new JComboBox<String>();
		((JLabel)comboBoxLatchAir.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxLatchAir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Stores the default IO name that utility derives from the displayed text, not the
				// text itself. JComboBox fires this on any selection, including setSelectedItem
				// called from code.
				contribution.setLatchAir(utility.getDefaultIOName(comboBoxLatchAir.getSelectedItem().toString()));
			}
		});			
		comboBoxLatchAir.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_comboBoxLatchAir = new GridBagConstraints();
		gbc_comboBoxLatchAir.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBoxLatchAir.gridheight = 2;
		gbc_comboBoxLatchAir.gridwidth = 5;
		gbc_comboBoxLatchAir.insets = new Insets(0, 0, 5, 5);
		gbc_comboBoxLatchAir.gridx = 8;
		gbc_comboBoxLatchAir.gridy = 0;
		LatchPage.add(comboBoxLatchAir, gbc_comboBoxLatchAir);
		
		// The right column of labels spans columns 14–19, with combo boxes in columns 20–24.
		JLabel lblLuSensing = new JLabel("L/U Sensing");
		lblLuSensing.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblLuSensing = new GridBagConstraints();
		gbc_lblLuSensing.gridheight = 2;
		gbc_lblLuSensing.anchor = GridBagConstraints.EAST;
		gbc_lblLuSensing.gridwidth = 6;
		gbc_lblLuSensing.insets = new Insets(0, 0, 5, 5);
		gbc_lblLuSensing.gridx = 14;
		gbc_lblLuSensing.gridy = 0;
		LatchPage.add(lblLuSensing, gbc_lblLuSensing);
		
		comboBoxLUSense = new JComboBox<String>();
		((JLabel)comboBoxLUSense.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxLUSense.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					// "Yes" turns sensing on and shows the lock and unlock sensor rows; "No" turns
					// it off and hides them. Any other entry changes neither the contribution nor
					// visibility. Hidden rows leave no gap that shifts other controls, because
					// rowHeights keeps every row at least 30 px.
					if (comboBoxLUSense.getSelectedItem().toString().equals("Yes") ) {
						contribution.setLUSense(true);
						lblLockSensor.setVisible(true);
						comboBoxLockSense.setVisible(true);
						lblUnlockSensor.setVisible(true);
						comboBoxUnlockSense.setVisible(true);
					} else if (comboBoxLUSense.getSelectedItem().toString().equals("No") ) {
						contribution.setLUSense(false);
						lblLockSensor.setVisible(false);
						comboBoxLockSense.setVisible(false);
						lblUnlockSensor.setVisible(false);
						comboBoxUnlockSense.setVisible(false);						
					}
			}
		});			
		comboBoxLUSense.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_comboBoxLUSense = new GridBagConstraints();
		gbc_comboBoxLUSense.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBoxLUSense.gridheight = 2;
		gbc_comboBoxLUSense.gridwidth = 5;
		gbc_comboBoxLUSense.insets = new Insets(0, 0, 5, 5);
		gbc_comboBoxLUSense.gridx = 20;
		gbc_comboBoxLUSense.gridy = 0;
		LatchPage.add(comboBoxLUSense, gbc_comboBoxLUSense);
		
		// Second control line, rows 2–3, in the same columns as the latch line above it.
		JLabel lblUnlatchAir = new JLabel("Unlatch Signal Output");
		lblUnlatchAir.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblUnlatchAir = new GridBagConstraints();
		gbc_lblUnlatchAir.gridheight = 2;
		gbc_lblUnlatchAir.anchor = GridBagConstraints.EAST;
		gbc_lblUnlatchAir.gridwidth = 7;
		gbc_lblUnlatchAir.insets = new Insets(0, 0, 5, 5);
		gbc_lblUnlatchAir.gridx = 1;
		gbc_lblUnlatchAir.gridy = 2;
		LatchPage.add(lblUnlatchAir, gbc_lblUnlatchAir);
		
		comboBoxUnlatchAir = new JComboBox<String>();
		((JLabel)comboBoxUnlatchAir.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxUnlatchAir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Same conversion as the latch output: the displayed text is mapped to a default
				// IO name before it reaches the contribution.
				contribution.setUnlatchAir(utility.getDefaultIOName(comboBoxUnlatchAir.getSelectedItem().toString()));
			}
		});			
		comboBoxUnlatchAir.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_comboBoxUnlatchAir = new GridBagConstraints();
		gbc_comboBoxUnlatchAir.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBoxUnlatchAir.gridheight = 2;
		gbc_comboBoxUnlatchAir.gridwidth = 5;
		gbc_comboBoxUnlatchAir.insets = new Insets(0, 0, 5, 5);
		gbc_comboBoxUnlatchAir.gridx = 8;
		gbc_comboBoxUnlatchAir.gridy = 2;
		LatchPage.add(comboBoxUnlatchAir, gbc_comboBoxUnlatchAir);
		
		// Lock sensor on rows 2–3 and unlock sensor on rows 4–5 of the right column. The L/U
		// listener toggles these four components together.
		lblLockSensor = new JLabel("Lock Sensor Input");
		lblLockSensor.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblLockSensor = new GridBagConstraints();
		gbc_lblLockSensor.gridheight = 2;
		gbc_lblLockSensor.anchor = GridBagConstraints.EAST;
		gbc_lblLockSensor.gridwidth = 6;
		gbc_lblLockSensor.insets = new Insets(0, 0, 5, 5);
		gbc_lblLockSensor.gridx = 14;
		gbc_lblLockSensor.gridy = 2;
		LatchPage.add(lblLockSensor, gbc_lblLockSensor);
		
		comboBoxLockSense = new JComboBox<String>();
		((JLabel)comboBoxLockSense.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxLockSense.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Stores the input's default IO name from utility, not the displayed text.
				contribution.setLockSense(utility.getDefaultIOName(comboBoxLockSense.getSelectedItem().toString()));
			}
		});			
        comboBoxLockSense.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_comboBoxLockSense = new GridBagConstraints();
		gbc_comboBoxLockSense.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBoxLockSense.gridheight = 2;
		gbc_comboBoxLockSense.gridwidth = 5;
		gbc_comboBoxLockSense.insets = new Insets(0, 0, 5, 5);
		gbc_comboBoxLockSense.gridx = 20;
		gbc_comboBoxLockSense.gridy = 2;
		LatchPage.add(comboBoxLockSense, gbc_comboBoxLockSense);
		
		lblUnlockSensor = new JLabel("Unlock Sensor Input");
		lblUnlockSensor.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblUnlockSensor = new GridBagConstraints();
		gbc_lblUnlockSensor.gridheight = 2;
		gbc_lblUnlockSensor.anchor = GridBagConstraints.EAST;
		gbc_lblUnlockSensor.gridwidth = 6;
		gbc_lblUnlockSensor.insets = new Insets(0, 0, 5, 5);
		gbc_lblUnlockSensor.gridx = 14;
		gbc_lblUnlockSensor.gridy = 4;
		LatchPage.add(lblUnlockSensor, gbc_lblUnlockSensor);
		
		comboBoxUnlockSense = new JComboBox<String>();
		((JLabel)comboBoxUnlockSense.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxUnlockSense.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Same conversion as the lock sensor, stored through the contribution's unlock
				// setter.
				contribution.setUnlockSense(utility.getDefaultIOName(comboBoxUnlockSense.getSelectedItem().toString()));
			}
		});			
		comboBoxUnlockSense.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_comboBoxUnlockSense = new GridBagConstraints();
		gbc_comboBoxUnlockSense.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBoxUnlockSense.gridheight = 2;
		gbc_comboBoxUnlockSense.gridwidth = 5;
		gbc_comboBoxUnlockSense.insets = new Insets(0, 0, 5, 5);
		gbc_comboBoxUnlockSense.gridx = 20;
		gbc_comboBoxUnlockSense.gridy = 4;
		LatchPage.add(comboBoxUnlockSense, gbc_comboBoxUnlockSense);
		
		// Starts hidden, and nothing in this class makes it visible. It is anchored east across
		// columns 1–12 on rows 6–7.
		btnCopyLog = new JButton("Copy Log to USB Disk");
		btnCopyLog.setVisible(false);
		btnCopyLog.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		
			}
		});
		GridBagConstraints gbc_btnCopyLog = new GridBagConstraints();
		gbc_btnCopyLog.gridheight = 2;
		gbc_btnCopyLog.anchor = GridBagConstraints.EAST;
		gbc_btnCopyLog.gridwidth = 12;
		gbc_btnCopyLog.insets = new Insets(0, 0, 5, 5);
		gbc_btnCopyLog.gridx = 1;
		gbc_btnCopyLog.gridy = 6;
		LatchPage.add(btnCopyLog, gbc_btnCopyLog);
		
		// Spans columns 1–30 on the last row, keeping that row present in the grid.
		Component horizontalStrut = Box.createHorizontalStrut(20);
		GridBagConstraints gbc_horizontalStrut = new GridBagConstraints();
		gbc_horizontalStrut.gridwidth = 30;
		gbc_horizontalStrut.insets = new Insets(0, 0, 0, 5);
		gbc_horizontalStrut.gridx = 1;
		gbc_horizontalStrut.gridy = 12;
		LatchPage.add(horizontalStrut, gbc_horizontalStrut);	
	
		// Same bounds as the latch page. It is hidden at the end of the constructor, so the latch
		// page is the one shown first.
		TCPPage = new JPanel();
		TCPPage.setSize(new Dimension(950, 574));
		TCPPage.setBounds(0, 172, 950, 387);
		layeredPane.add(TCPPage); 
		GridBagLayout gbl_TCPPage = new GridBagLayout();
		// Same 950-pixel column set as the latch page, but columns 12 and 16 have weight 1.0, so
		// only those columns would take any extra width.
		gbl_TCPPage.columnWidths = new int[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
				30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
				30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 50, 0};
		// Twelve rows of 30 px, giving 360 px: tool select on rows 0–1, payload on 2–3, axis
		// headers on 5, then TCP, COG and orientation on 6–7, 8–9 and 10–11.
		gbl_TCPPage.rowHeights = new int[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 0};
		gbl_TCPPage.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_TCPPage.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		TCPPage.setLayout(gbl_TCPPage);
		
		// Column 0 spacer spanning all 12 rows, the counterpart of the latch page strut.
		Component verticalStrut = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut = new GridBagConstraints();
		gbc_verticalStrut.gridheight = 12;
		gbc_verticalStrut.insets = new Insets(0, 0, 0, 5);
		gbc_verticalStrut.gridx = 0;
		gbc_verticalStrut.gridy = 0;
		TCPPage.add(verticalStrut, gbc_verticalStrut);
		
		JLabel lblToolSelect = new JLabel("Tool Select");
		lblToolSelect.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblToolSelect = new GridBagConstraints();
		gbc_lblToolSelect.anchor = GridBagConstraints.EAST;
		gbc_lblToolSelect.gridheight = 2;
		gbc_lblToolSelect.gridwidth = 5;
		gbc_lblToolSelect.insets = new Insets(0, 0, 5, 5);
		gbc_lblToolSelect.gridx = 1;
		gbc_lblToolSelect.gridy = 0;
		TCPPage.add(lblToolSelect, gbc_lblToolSelect);
		
		comboBoxToolSelect = new JComboBox<String>();
		((JLabel)comboBoxToolSelect.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxToolSelect.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Stores the selected index, not the text. The index follows the order of
				// contribution.getTools() as loaded by setIOPorts, and JComboBox returns -1 when
				// nothing is selected.
				contribution.setSelectedTool(comboBoxToolSelect.getSelectedIndex());
			}
		});			
		comboBoxToolSelect.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_comboBoxToolSelect = new GridBagConstraints();
		gbc_comboBoxToolSelect.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBoxToolSelect.gridheight = 2;
		gbc_comboBoxToolSelect.gridwidth = 5;
		gbc_comboBoxToolSelect.insets = new Insets(0, 0, 5, 5);
		gbc_comboBoxToolSelect.gridx = 6;
		gbc_comboBoxToolSelect.gridy = 0;
		TCPPage.add(comboBoxToolSelect, gbc_comboBoxToolSelect);		
		
		// Smaller diagram at columns 17–20, rows 0–4, above the Z column; the larger one added
		// later fills columns 21–29 over all 12 rows.
		JLabel lblTcpdiagram = new JLabel("");
		GridBagConstraints gbc_lblTcpdiagram = new GridBagConstraints();
		gbc_lblTcpdiagram.gridheight = 5;
		gbc_lblTcpdiagram.gridwidth = 4;
		gbc_lblTcpdiagram.insets = new Insets(0, 0, 5, 5);
		gbc_lblTcpdiagram.gridx = 17;
		gbc_lblTcpdiagram.gridy = 0;
		lblTcpdiagram.setIcon(new ImageIcon(getClass().getResource("/com/garvivel/ATIAutoToolChanger/impl/tcpdiagramp2.png")));
		TCPPage.add(lblTcpdiagram, gbc_lblTcpdiagram);

		JLabel lblPayload = new JLabel("Payload");
		lblPayload.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblPayload = new GridBagConstraints();
		gbc_lblPayload.anchor = GridBagConstraints.EAST;
		gbc_lblPayload.gridheight = 2;
		gbc_lblPayload.gridwidth = 5;
		gbc_lblPayload.insets = new Insets(0, 0, 5, 5);
		gbc_lblPayload.gridx = 1;
		gbc_lblPayload.gridy = 2;
		TCPPage.add(lblPayload, gbc_lblPayload);

		// Payload field in columns 6–8 on rows 2–3, with its kg unit label in column 9.
		textFieldPayload = new JTextField();
		textFieldPayload.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldPayload.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				// Empty text opens the keyboard with no initial value. Text that is not a number
				// makes parseDouble throw; the keyboard then opens at 0.00 with the same bounds.
				try {
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldPayload.getText().isEmpty() ? null : Double.parseDouble(textFieldPayload.getText()),
									0.00, PAYLOAD_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, PAYLOAD_MAX);			
				}
				// A keyboard is requested from the contribution on every press, so the current
				// text is always the starting value. For example, "12.5" opens at 12.5 with bounds
				// 0.00–1000.00.
				keyboardInput.show(textFieldPayload, 
						contribution.getCallbackForPayload());
			}
		});
		textFieldPayload.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldPayload = new GridBagConstraints();
		gbc_textFieldPayload.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldPayload.gridheight = 2;
		gbc_textFieldPayload.gridwidth = 3;
		gbc_textFieldPayload.insets = new Insets(0, 0, 5, 5);
		gbc_textFieldPayload.gridx = 6;
		gbc_textFieldPayload.gridy = 2;
		TCPPage.add(textFieldPayload, gbc_textFieldPayload);
		textFieldPayload.setColumns(10);		
		
		// Unit labels are left-anchored in the column right after each field: 9, 14 and 19.
		JLabel lblKg = new JLabel("kg");
		lblKg.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblKg = new GridBagConstraints();
		gbc_lblKg.anchor = GridBagConstraints.WEST;
		gbc_lblKg.gridheight = 2;
		gbc_lblKg.gridwidth = 2;
		gbc_lblKg.insets = new Insets(0, 0, 5, 5);
		gbc_lblKg.gridx = 9;
		gbc_lblKg.gridy = 2;
		TCPPage.add(lblKg, gbc_lblKg);

		JLabel lblTcpdiagram_1 = new JLabel("");
		GridBagConstraints gbc_lblTcpdiagram_1 = new GridBagConstraints();
		gbc_lblTcpdiagram_1.gridheight = 12;
		gbc_lblTcpdiagram_1.gridwidth = 9;
		gbc_lblTcpdiagram_1.insets = new Insets(0, 0, 0, 5);
		gbc_lblTcpdiagram_1.gridx = 21;
		gbc_lblTcpdiagram_1.gridy = 0;
		lblTcpdiagram_1.setIcon(new ImageIcon(getClass().getResource("/com/garvivel/ATIAutoToolChanger/impl/tcpdiagramp1.png")));
		TCPPage.add(lblTcpdiagram_1, gbc_lblTcpdiagram_1);

		// Axis headers sit on row 5, anchored to its bottom, over columns 6, 11 and 16, the same
		// columns as the x, y and z fields below.
		JLabel lblX = new JLabel("X");
		lblX.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblX = new GridBagConstraints();
		gbc_lblX.anchor = GridBagConstraints.SOUTH;
		gbc_lblX.gridwidth = 3;
		gbc_lblX.insets = new Insets(0, 0, 5, 5);
		gbc_lblX.gridx = 6;
		gbc_lblX.gridy = 5;
		TCPPage.add(lblX, gbc_lblX);

		JLabel lblNewLabel_1 = new JLabel("Y");
		lblNewLabel_1.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		gbc_lblNewLabel_1.anchor = GridBagConstraints.SOUTH;
		gbc_lblNewLabel_1.gridwidth = 3;
		gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_1.gridx = 11;
		gbc_lblNewLabel_1.gridy = 5;
		TCPPage.add(lblNewLabel_1, gbc_lblNewLabel_1);

		JLabel lblNewLabel_2 = new JLabel("Z");
		lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_2 = new GridBagConstraints();
		gbc_lblNewLabel_2.anchor = GridBagConstraints.SOUTH;
		gbc_lblNewLabel_2.gridwidth = 3;
		gbc_lblNewLabel_2.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_2.gridx = 16;
		gbc_lblNewLabel_2.gridy = 5;
		TCPPage.add(lblNewLabel_2, gbc_lblNewLabel_2);

		// TCP offset line on rows 6–7.
		JLabel lblTcpOffsets = new JLabel("TCP Offsets");
		lblTcpOffsets.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblTcpOffsets = new GridBagConstraints();
		gbc_lblTcpOffsets.anchor = GridBagConstraints.EAST;
		gbc_lblTcpOffsets.gridheight = 2;
		gbc_lblTcpOffsets.gridwidth = 5;
		gbc_lblTcpOffsets.insets = new Insets(0, 0, 5, 5);
		gbc_lblTcpOffsets.gridx = 1;
		gbc_lblTcpOffsets.gridy = 6;
		TCPPage.add(lblTcpOffsets, gbc_lblTcpOffsets);

		textFieldTCPx = new JTextField();
		textFieldTCPx.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldTCPx.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Same start-value rules as payload, with TCP_MAX as the bound; for example,
					// "250" opens at 250.0 within 0.00–5000.00.
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldTCPx.getText().isEmpty() ? null : Double.parseDouble(textFieldTCPx.getText()),
									0.00, TCP_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, TCP_MAX);			
				}
				// Each axis passes its own contribution callback, so x, y and z are stored
				// separately.
				keyboardInput.show(textFieldTCPx, 
						contribution.getCallbackForTCPx());
			}
		});
		textFieldTCPx.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldTCPx = new GridBagConstraints();
		gbc_textFieldTCPx.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldTCPx.gridheight = 2;
		gbc_textFieldTCPx.gridwidth = 3;
		gbc_textFieldTCPx.insets = new Insets(0, 0, 5, 5);
		gbc_textFieldTCPx.gridx = 6;
		gbc_textFieldTCPx.gridy = 6;
		TCPPage.add(textFieldTCPx, gbc_textFieldTCPx);
		textFieldTCPx.setColumns(10);		
		
		JLabel lblMm = new JLabel("mm");
		lblMm.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblMm = new GridBagConstraints();
		gbc_lblMm.anchor = GridBagConstraints.WEST;
		gbc_lblMm.gridheight = 2;
		gbc_lblMm.gridwidth = 2;
		gbc_lblMm.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm.gridx = 9;
		gbc_lblMm.gridy = 6;
		TCPPage.add(lblMm, gbc_lblMm);

		textFieldTCPy = new JTextField();
		textFieldTCPy.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldTCPy.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Same pattern as TCP x, placed in column 11 with its own y callback.
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldTCPy.getText().isEmpty() ? null : Double.parseDouble(textFieldTCPy.getText()),
											0.00, TCP_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, TCP_MAX);			
				}
				keyboardInput.show(textFieldTCPy, 
						contribution.getCallbackForTCPy());
			}
		});
		textFieldTCPy.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldTCPy = new GridBagConstraints();
		gbc_textFieldTCPy.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldTCPy.gridheight = 2;
		gbc_textFieldTCPy.gridwidth = 3;
		gbc_textFieldTCPy.insets = new Insets(0, 0, 5, 5);
		gbc_textFieldTCPy.gridx = 11;
		gbc_textFieldTCPy.gridy = 6;
		TCPPage.add(textFieldTCPy, gbc_textFieldTCPy);
		textFieldTCPy.setColumns(10);

		JLabel lblNewLabel_3 = new JLabel("mm");
		lblNewLabel_3.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_3 = new GridBagConstraints();
		gbc_lblNewLabel_3.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_3.gridheight = 2;
		gbc_lblNewLabel_3.gridwidth = 2;
		gbc_lblNewLabel_3.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_3.gridx = 14;
		gbc_lblNewLabel_3.gridy = 6;
		TCPPage.add(lblNewLabel_3, gbc_lblNewLabel_3);

		textFieldTCPz = new JTextField();
		textFieldTCPz.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldTCPz.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Same pattern as TCP x, placed in column 16 with its own z callback.
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldTCPz.getText().isEmpty() ? null : Double.parseDouble(textFieldTCPz.getText()),
											0.00, TCP_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, TCP_MAX);			
				}
				keyboardInput.show(textFieldTCPz, 
						contribution.getCallbackForTCPz());
			}
		});
		textFieldTCPz.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldTCPz = new GridBagConstraints();
		gbc_textFieldTCPz.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldTCPz.gridheight = 2;
		gbc_textFieldTCPz.gridwidth = 3;
		gbc_textFieldTCPz.insets = new Insets(0, 0, 5, 5);
		gbc_textFieldTCPz.gridx = 16;
		gbc_textFieldTCPz.gridy = 6;
		TCPPage.add(textFieldTCPz, gbc_textFieldTCPz);
		textFieldTCPz.setColumns(10);

		JLabel lblNewLabel_6 = new JLabel("mm");
		lblNewLabel_6.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_6 = new GridBagConstraints();
		gbc_lblNewLabel_6.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_6.gridheight = 2;
		gbc_lblNewLabel_6.gridwidth = 2;
		gbc_lblNewLabel_6.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_6.gridx = 19;
		gbc_lblNewLabel_6.gridy = 6;
		TCPPage.add(lblNewLabel_6, gbc_lblNewLabel_6);

		// Center-of-gravity line on rows 8–9, with the same column layout as the TCP line.
		JLabel lblCenterOfGravity = new JLabel("Center of Gravity");
		lblCenterOfGravity.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblCenterOfGravity = new GridBagConstraints();
		gbc_lblCenterOfGravity.anchor = GridBagConstraints.EAST;
		gbc_lblCenterOfGravity.gridheight = 2;
		gbc_lblCenterOfGravity.gridwidth = 5;
		gbc_lblCenterOfGravity.insets = new Insets(0, 0, 5, 5);
		gbc_lblCenterOfGravity.gridx = 1;
		gbc_lblCenterOfGravity.gridy = 8;
		TCPPage.add(lblCenterOfGravity, gbc_lblCenterOfGravity);

		textFieldCOGx = new JTextField();
		textFieldCOGx.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldCOGx.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Uses the same start-value rules, bounded by COG_MAX (0.00–5000.00 mm).
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldCOGx.getText().isEmpty() ? null : Double.parseDouble(textFieldCOGx.getText()),
											0.00, COG_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, COG_MAX);			
				}
				keyboardInput.show(textFieldCOGx, 
						contribution.getCallbackForCOGx());
			}
		});
		textFieldCOGx.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldCOGx = new GridBagConstraints();
		gbc_textFieldCOGx.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldCOGx.gridheight = 2;
		gbc_textFieldCOGx.gridwidth = 3;
		gbc_textFieldCOGx.insets = new Insets(0, 0, 5, 5);
		gbc_textFieldCOGx.gridx = 6;
		gbc_textFieldCOGx.gridy = 8;
		TCPPage.add(textFieldCOGx, gbc_textFieldCOGx);
		textFieldCOGx.setColumns(10);

		JLabel lblMm_1 = new JLabel("mm");
		lblMm_1.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblMm_1 = new GridBagConstraints();
		gbc_lblMm_1.anchor = GridBagConstraints.WEST;
		gbc_lblMm_1.gridheight = 2;
		gbc_lblMm_1.gridwidth = 2;
		gbc_lblMm_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm_1.gridx = 9;
		gbc_lblMm_1.gridy = 8;
		TCPPage.add(lblMm_1, gbc_lblMm_1);

		textFieldCOGy = new JTextField();
		textFieldCOGy.setHorizontalAlignment(SwingConstants.RIGHT);		
		textFieldCOGy.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Same pattern as COG x, with its own y callback.
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldCOGy.getText().isEmpty() ? null : Double.parseDouble(textFieldCOGy.getText()),
											0.00, COG_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, COG_MAX);			
				}
				keyboardInput.show(textFieldCOGy, 
						contribution.getCallbackForCOGy());
			}
		});
		textFieldCOGy.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldCOGy = new GridBagConstraints();
		gbc_textFieldCOGy.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldCOGy.gridheight = 2;
		gbc_textFieldCOGy.gridwidth = 3;
		gbc_textFieldCOGy.insets = new Insets(0, 0, 5, 5);
		gbc_textFieldCOGy.gridx = 11;
		gbc_textFieldCOGy.gridy = 8;
		TCPPage.add(textFieldCOGy, gbc_textFieldCOGy);
		textFieldCOGy.setColumns(10);

		JLabel lblNewLabel_4 = new JLabel("mm");
		lblNewLabel_4.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_4 = new GridBagConstraints();
		gbc_lblNewLabel_4.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_4.gridheight = 2;
		gbc_lblNewLabel_4.gridwidth = 2;
		gbc_lblNewLabel_4.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_4.gridx = 14;
		gbc_lblNewLabel_4.gridy = 8;
		TCPPage.add(lblNewLabel_4, gbc_lblNewLabel_4);

		textFieldCOGz = new JTextField();
		textFieldCOGz.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldCOGz.addMouseListener(new MouseAdapter() {
			// Overrides MouseAdapter.mousePressed just as the annotated handlers above do; the
			// signature matches, so behavior is the same.
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldCOGz.getText().isEmpty() ? null : Double.parseDouble(textFieldCOGz.getText()),
											0.00, COG_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, COG_MAX);			
				}
				keyboardInput.show(textFieldCOGz, contribution.getCallbackForCOGz());						
			}
		});
		textFieldCOGz.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldCOGz = new GridBagConstraints();
		gbc_textFieldCOGz.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldCOGz.gridheight = 2;
		gbc_textFieldCOGz.gridwidth = 3;
		gbc_textFieldCOGz.insets = new Insets(0, 0, 5, 5);
		gbc_textFieldCOGz.gridx = 16;
		gbc_textFieldCOGz.gridy = 8;
		TCPPage.add(textFieldCOGz, gbc_textFieldCOGz);
		textFieldCOGz.setColumns(10);

		JLabel lblNewLabel_7 = new JLabel("mm");
		lblNewLabel_7.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_7 = new GridBagConstraints();
		gbc_lblNewLabel_7.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_7.gridheight = 2;
		gbc_lblNewLabel_7.gridwidth = 2;
		gbc_lblNewLabel_7.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_7.gridx = 19;
		gbc_lblNewLabel_7.gridy = 8;
		TCPPage.add(lblNewLabel_7, gbc_lblNewLabel_7);

		// Orientation line on rows 10–11, the last control line, so its bottom inset is 0 instead
		// of 5.
		JLabel lblNewLabel = new JLabel("Orientation");
		lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel.gridheight = 2;
		gbc_lblNewLabel.gridwidth = 5;
		gbc_lblNewLabel.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel.gridx = 1;
		gbc_lblNewLabel.gridy = 10;
		TCPPage.add(lblNewLabel, gbc_lblNewLabel);

		textFieldOrientationx = new JTextField();
		textFieldOrientationx.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldOrientationx.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Bounded by ORIENTATION_MAX, so the keyboard range is 0.00–50.00; for
					// example, "3.14" opens at 3.14.
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldOrientationx.getText().isEmpty() ? null : Double.parseDouble(textFieldOrientationx.getText()),
											0.00, ORIENTATION_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, ORIENTATION_MAX);			
				}
				keyboardInput.show(textFieldOrientationx, contribution.getCallbackForOrientationx());						
			}
		});
		textFieldOrientationx.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldOrientationx = new GridBagConstraints();
		gbc_textFieldOrientationx.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldOrientationx.gridheight = 2;
		gbc_textFieldOrientationx.gridwidth = 3;
		gbc_textFieldOrientationx.insets = new Insets(0, 0, 0, 5);
		gbc_textFieldOrientationx.gridx = 6;
		gbc_textFieldOrientationx.gridy = 10;
		TCPPage.add(textFieldOrientationx, gbc_textFieldOrientationx);
		textFieldOrientationx.setColumns(10);

		JLabel lblRad = new JLabel("rad");
		lblRad.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblRad = new GridBagConstraints();
		gbc_lblRad.anchor = GridBagConstraints.WEST;
		gbc_lblRad.gridheight = 2;
		gbc_lblRad.gridwidth = 2;
		gbc_lblRad.insets = new Insets(0, 0, 0, 5);
		gbc_lblRad.gridx = 9;
		gbc_lblRad.gridy = 10;
		TCPPage.add(lblRad, gbc_lblRad);

		textFieldOrientationy = new JTextField();
		textFieldOrientationy.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldOrientationy.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Same pattern as orientation x, with its own y callback.
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldOrientationy.getText().isEmpty() ? null : Double.parseDouble(textFieldOrientationy.getText()),
											0.00, ORIENTATION_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, ORIENTATION_MAX);			
				}
				keyboardInput.show(textFieldOrientationy, contribution.getCallbackForOrientationy());						
			}
		});
		textFieldOrientationy.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldOrientationy = new GridBagConstraints();
		gbc_textFieldOrientationy.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldOrientationy.gridheight = 2;
		gbc_textFieldOrientationy.gridwidth = 3;
		gbc_textFieldOrientationy.insets = new Insets(0, 0, 0, 5);
		gbc_textFieldOrientationy.gridx = 11;
		gbc_textFieldOrientationy.gridy = 10;
		TCPPage.add(textFieldOrientationy, gbc_textFieldOrientationy);
		textFieldOrientationy.setColumns(10);

		JLabel lblNewLabel_5 = new JLabel("rad");
		lblNewLabel_5.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_5 = new GridBagConstraints();
		gbc_lblNewLabel_5.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_5.gridheight = 2;
		gbc_lblNewLabel_5.gridwidth = 2;
		gbc_lblNewLabel_5.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_5.gridx = 14;
		gbc_lblNewLabel_5.gridy = 10;
		TCPPage.add(lblNewLabel_5, gbc_lblNewLabel_5);

		textFieldOrientationz = new JTextField();
		textFieldOrientationz.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldOrientationz.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					// Same pattern as orientation x, with its own z callback.
					keyboardInput = contribution
							.getKeyboardForDoubleField(
									textFieldOrientationz.getText().isEmpty() ? null : Double.parseDouble(textFieldOrientationz.getText()),
											0.00, ORIENTATION_MAX);
				}catch (NumberFormatException nfe){
			 		keyboardInput = contribution
							.getKeyboardForDoubleField(0.00, 0.00, ORIENTATION_MAX);			
				}
				keyboardInput.show(textFieldOrientationz, contribution.getCallbackForOrientationz());						
			}
		});
		textFieldOrientationz.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_textFieldOrientationz = new GridBagConstraints();
		gbc_textFieldOrientationz.fill = GridBagConstraints.HORIZONTAL;
		gbc_textFieldOrientationz.gridheight = 2;
		gbc_textFieldOrientationz.gridwidth = 3;
		gbc_textFieldOrientationz.insets = new Insets(0, 0, 0, 5);
		gbc_textFieldOrientationz.gridx = 16;
		gbc_textFieldOrientationz.gridy = 10;
		TCPPage.add(textFieldOrientationz, gbc_textFieldOrientationz);
		textFieldOrientationz.setColumns(10);

		JLabel lblNewLabel_8 = new JLabel("rad");
		lblNewLabel_8.setFont(new Font("Tahoma", Font.PLAIN, 18));
		GridBagConstraints gbc_lblNewLabel_8 = new GridBagConstraints();
		gbc_lblNewLabel_8.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_8.gridheight = 2;
		gbc_lblNewLabel_8.gridwidth = 2;
		gbc_lblNewLabel_8.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_8.gridx = 19;
		gbc_lblNewLabel_8.gridy = 10;
		TCPPage.add(lblNewLabel_8, gbc_lblNewLabel_8);

		// Done after the TCP page's children are added, so the panel opens on the latch page. The
		// lock and unlock sensor rows stay visible until the L/U listener first runs.
		TCPPage.setVisible(false);

	}	

	/**
	 * This and the getters below return the live components, so changes made through them appear
	 * on screen at once.
	 */
	public JPanel getLatchPage() {
		return LatchPage;
	}

	public JPanel getTCPPage() {
		return TCPPage;
	}

	public JButton getBtnSetLockUnlock() {
		return btnSetLockUnlock;
	}

	public JLayeredPane getLayeredPane() {
		return layeredPane;
	}

	/**
	 * setIOPorts fills this combo box through this getter rather than the field, as it does for
	 * the other five.
	 */
	public JComboBox getComboBoxLatchAir() {
		return comboBoxLatchAir;
	}

	public JComboBox getComboBoxLUSense() {
		return comboBoxLUSense;
	}

	public JComboBox getComboBoxUnlatchAir() {
		return comboBoxUnlatchAir;
	}

	public JComboBox getComboBoxLockSense() {
		return comboBoxLockSense;
	}

	public JComboBox getComboBoxUnlockSense() {
		return comboBoxUnlockSense;
	}

	public JButton getBtnCopyLog() {
		return btnCopyLog;
	}

	public JTextField getTextFieldPayload() {
		return textFieldPayload;
	}
	
	public JComboBox getComboBoxToolSelect() {
		return comboBoxToolSelect;
	}

	public JTextField getTextFieldTCPx() {
		return textFieldTCPx;
	}

	public JTextField getTextFieldTCPy() {
		return textFieldTCPy;
	}

	public JTextField getTextFieldTCPz() {
		return textFieldTCPz;
	}

	public JTextField getTextFieldCOGx() {
		return textFieldCOGx;
	}

	public JTextField getTextFieldCOGy() {
		return textFieldCOGy;
	}

	public JTextField getTextFieldCOGz() {
		return textFieldCOGz;
	}

	public JTextField getTextFieldOrientationx() {
		return textFieldOrientationx;
	}

	public JTextField getTextFieldOrientationy() {
		return textFieldOrientationy;
	}

	public JTextField getTextFieldOrientationz() {
		return textFieldOrientationz;
	}

	/**
	 * Replaces all six combo models with new DefaultComboBoxModel instances. A non-empty array
	 * selects its first element, so each box shows its first entry. Utility is queried again for
	 * each box, so a later call picks up changed IO lists but discards the earlier selections
	 * shown in the boxes.
	 */
	public void setIOPorts() {
		getComboBoxLatchAir().setModel(
				new DefaultComboBoxModel(utility.getAllDigitalOutputs()));
		getComboBoxUnlatchAir().setModel(
				new DefaultComboBoxModel(utility.getAllDigitalOutputs()));
		getComboBoxLUSense().setModel(
				new DefaultComboBoxModel(LUSenseContents));
		getComboBoxLockSense().setModel(
				new DefaultComboBoxModel(utility.getAllDigitalInputs()));
		getComboBoxUnlockSense().setModel(
				new DefaultComboBoxModel(utility.getAllDigitalInputs()));
		// The order of contribution.getTools() defines the indices that the tool-select listener
		// stores.
		getComboBoxToolSelect().setModel(
				new DefaultComboBoxModel(contribution.getTools()));
	}

	/**
	 * Returned so other code can read or match the visibility that the L/U listener sets on the
	 * sensor labels.
	 */
	public JLabel getLblLockSensor() {
		return lblLockSensor;
	}

	public JLabel getLblUnlockSensor() {
		return lblUnlockSensor;
	}

}
