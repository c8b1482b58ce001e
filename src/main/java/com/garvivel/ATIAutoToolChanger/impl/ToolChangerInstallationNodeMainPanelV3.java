/*
 * Builds a two-page Swing settings panel and writes each edit straight into the contribution
 * passed to the constructor. A layered pane holds two switch buttons, two images, a credit label
 * and two pages that share one rectangle. The buttons change which page is visible, and the latch
 * page is the one shown at start. The latch page's combo boxes store chosen digital outputs,
 * chosen inputs and a Yes/No sensing flag, converting IO names through a URScriptUtility built
 * from the contribution's IO model. The TCP page stores a tool index and opens numeric keyboards
 * from the contribution for payload, offset, center of gravity and orientation. The combo boxes
 * stay empty until setIOPorts fills them, so setIOPorts must run after construction before any
 * choice can be made.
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
 * Panel whose widgets push each change into the contribution as the user makes it; it keeps no
 * settings of its own beyond the widgets' current contents.
 */
public class ToolChangerInstallationNodeMainPanelV3 extends JPanel {
	/**
	 * Built once in the constructor from the contribution's IO model. It supplies the digital
	 * output and input lists for the IO combo boxes, and each selected item's text passes through
	 * its getDefaultIOName before being stored.
	 */
	private URScriptUtility utility;
	/**
	 * Page with the signal output and sensor input choices. It shares its bounds with TCPPage, so
	 * only the visibility flags decide which page is seen. It is the page left visible after
	 * construction.
	 */
	private JPanel LatchPage;
	/**
	 * Page with the tool choice and the numeric payload, offset, gravity and orientation fields.
	 * It is hidden at the end of the constructor until the Set TCP's button shows it.
	 */
	private JPanel TCPPage;
	private JButton btnSetLockUnlock;
	/**
	 * Holds every top-level widget at the absolute position given by its setBounds call, because a
	 * JLayeredPane has no layout manager of its own.
	 */
	private JLayeredPane layeredPane;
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
	 * These combo boxes hold no items until setIOPorts installs their models. Each listener fires
	 * on selection and pushes the choice into the contribution at once.
	 */
	private JComboBox comboBoxLatchAir;
	private JComboBox comboBoxLUSense;
	private JComboBox comboBoxUnlatchAir;
	private JComboBox comboBoxLockSense;
	private JComboBox comboBoxUnlockSense;
	private JComboBox comboBoxToolSelect;
	private JButton btnCopyLog;
	/**
	 * Taken from the contribution's constant in the constructor. The L/U sensing listener reacts
	 * only to the exact strings "Yes" and "No", so the constant must contain those entries for the
	 * sensor widgets to toggle.
	 */
	private String[] LUSenseContents;
	private String[] ToolSelectContents;
	/**
	 * Upper bound handed to the payload keyboard. Every numeric field on the TCP page uses 0.0 as
	 * its lower bound.
	 */
	private Double PAYLOAD_MAX = 1000.0;
	/**
	 * Upper bound shared by the x, y and z TCP offset keyboards.
	 */
	private Double TCP_MAX = 5000.0;
	/**
	 * Upper bound for the three center-of-gravity keyboards. It has the same value as TCP_MAX but
	 * is a separate field, so either range can change without touching the other.
	 */
	private Double COG_MAX = 5000.0;
	/**
	 * Upper bound for the three orientation keyboards. Their fields sit beside rad unit labels
	 * rather than mm.
	 */
	private Double ORIENTATION_MAX = 50.0;
	/**
	 * Kept as a field, unlike most labels, because the L/U sensing listener hides and shows it
	 * together with the lock and unlock sensor combo boxes.
	 */
	private JLabel lblLockSensor;
	private JLabel lblUnlockSensor;
	/**
	 * Receives every edit made on both pages and supplies the numeric keyboards and their
	 * callbacks. The listeners below capture the constructor parameter of the same name, which
	 * refers to the same object.
	 */
	private ToolChangerInstallationNodeContribution contribution;

	/**
	 * Create the panel.
	 */
	public ToolChangerInstallationNodeMainPanelV3( ToolChangerInstallationNodeContribution contribution ) {

		// Stored first because setIOPorts later reads the tool list through this field.
		this.contribution = contribution;
		// The utility needs the IO model before setIOPorts can fill the IO combo boxes.
		utility = new URScriptUtility( contribution.getIOModel() );

		LUSenseContents = ToolChangerInstallationNodeContribution.LU_SENSE_CONTENTS;

		// The setBounds call that follows replaces this size, so the panel ends up 522 by 416
		// pixels.
		setSize( new Dimension( 950, 600 ) );
		setBounds( new Rectangle( 522, 416, 522, 416 ) );
		// The layout has one cell of 522 by 416 with weight 1.0 in both directions, so the layered
		// pane stretches to fill whatever space the panel is given.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 522, 0 };
		gridBagLayout.rowHeights = new int[] { 416, 0 };
		gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 1.0, Double.MIN_VALUE };
		setLayout( gridBagLayout );

		layeredPane = new JLayeredPane();
		GridBagConstraints gbc_layeredPane = new GridBagConstraints();
		gbc_layeredPane.fill = GridBagConstraints.BOTH;
		gbc_layeredPane.gridx = 0;
		gbc_layeredPane.gridy = 0;
		add( layeredPane, gbc_layeredPane );

		btnSetLockUnlock = new JButton( "Set Lock/Unlock" );
		btnSetLockUnlock.setFont( new Font( "Tahoma", Font.PLAIN, 14 ) );
		btnSetLockUnlock.setSize( new Dimension( 283, 23 ) );

		// Shows the latch page and hides the TCP page. Visibility does the switching because both
		// pages share bounds. Moving the shown page to the front also keeps it above the other
		// page inside the layered pane.
		btnSetLockUnlock.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent arg0 ) {
				LatchPage.setVisible( true );
				layeredPane.moveToFront( LatchPage );
				TCPPage.setVisible( false );
				layeredPane.moveToBack( TCPPage );
			}
		} );

		// These bounds override the earlier setSize, so the button spans x 0 to 261 and y 0 to 41,
		// directly left of the Set TCP's button.
		btnSetLockUnlock.setBounds( 0, 0, 261, 41 );
		layeredPane.add( btnSetLockUnlock );

		JButton btnSetTCP = new JButton( "Set TCP's" );
		btnSetTCP.setFont( new Font( "Tahoma", Font.PLAIN, 14 ) );
		// Mirror of the Lock/Unlock handler: it hides the latch page and shows the TCP page.
		// Visibility is again paired with z-order so the visible page is topmost.
		btnSetTCP.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				LatchPage.setVisible( false );
				layeredPane.moveToFront( TCPPage );
				TCPPage.setVisible( true );
				layeredPane.moveToBack( LatchPage );
			}
		} );
		// Starts at x 261, where the other button ends, and is 244 wide, so the two buttons
		// together cover x 0 to 505.
		btnSetTCP.setBounds( 261, 0, 244, 41 );
		layeredPane.add( btnSetTCP );

		// The logo fills y 42 to 148, between the buttons and the pages, and is aligned to the
		// bottom left of that area.
		JLabel lblLogo = new JLabel( "" );
		lblLogo.setVerticalAlignment( SwingConstants.BOTTOM );
		lblLogo.setHorizontalAlignment( SwingConstants.LEFT );
		lblLogo.setBounds( 0, 42, 214, 106 );
		// getResource returns null if the image is not on the classpath at this path, and
		// ImageIcon then throws, so the image must be packaged next to this class for construction
		// to succeed.
		lblLogo.setIcon( new ImageIcon( getClass().getResource( "/com/garvivel/ATIAutoToolChanger/impl/atilogo.jpg" ) ) );
		layeredPane.add( lblLogo );

		JLabel lblPoweredByRobot = new JLabel( "Powered By Acme Automation" );
		lblPoweredByRobot.setVerticalAlignment( SwingConstants.TOP );
		lblPoweredByRobot.setForeground( Color.GRAY );
		lblPoweredByRobot.setFont( new Font( "Dialog", Font.BOLD, 10 ) );
		lblPoweredByRobot.setHorizontalAlignment( SwingConstants.RIGHT );
		// Placed at y 388 to 416, below the pages that end at y 358, along the bottom edge of the
		// 416-pixel-high panel.
		lblPoweredByRobot.setBounds( 325, 388, 193, 28 );
		layeredPane.add( lblPoweredByRobot );

		LatchPage = new JPanel();
		LatchPage.setSize( new Dimension( 950, 574 ) );
		LatchPage.setName( "" );
		// The page sits under the logo, from y 148 to 358. These bounds replace the 950 by 574
		// size set just before.
		LatchPage.setBounds( 0, 148, 522, 210 );
		layeredPane.add( LatchPage );
		GridBagLayout gbl_LatchPage = new GridBagLayout();
		// Seventeen fixed 30-pixel columns give 510 pixels, inside the 522-pixel page width. Seven
		// 30-pixel rows give exactly the 210-pixel page height. All weights are zero, so extra
		// space is not shared out and the cells keep these sizes.
		gbl_LatchPage.columnWidths = new int[] { 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 0 };
		gbl_LatchPage.rowHeights = new int[] { 30, 30, 30, 30, 30, 30, 30, 0 };
		gbl_LatchPage.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				Double.MIN_VALUE };
		gbl_LatchPage.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		LatchPage.setLayout( gbl_LatchPage );

		// A strut filling column 0 across all seven rows keeps a left margin before the labels,
		// which start in column 1.
		Component verticalStrutLatch = Box.createVerticalStrut( 20 );
		GridBagConstraints gbc_verticalStrut_1 = new GridBagConstraints();
		gbc_verticalStrut_1.insets = new Insets( 0, 0, 0, 5 );
		gbc_verticalStrut_1.gridheight = 7;
		gbc_verticalStrut_1.gridx = 0;
		gbc_verticalStrut_1.gridy = 0;
		LatchPage.add( verticalStrutLatch, gbc_verticalStrut_1 );

		// Row 0 pairs a label in columns 1 to 4 with a combo box in columns 5 to 8, and the right
		// half (columns 9 to 16) holds the sensing choice. Rows 1 and 2 repeat this column split.
		JLabel lblLatchAir = new JLabel( "Latch Signal Output" );
		lblLatchAir.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblLatchAir = new GridBagConstraints();
		gbc_lblLatchAir.anchor = GridBagConstraints.EAST;
		gbc_lblLatchAir.gridwidth = 4;
		gbc_lblLatchAir.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblLatchAir.gridx = 1;
		gbc_lblLatchAir.gridy = 0;
		LatchPage.add( lblLatchAir, gbc_lblLatchAir );

		comboBoxLatchAir = new JComboBox();
		( (JLabel) comboBoxLatchAir.getRenderer() ).setHorizontalAlignment( SwingConstants.CENTER );
		comboBoxLatchAir.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent arg0 ) {
				// The selected item's text passes through getDefaultIOName, and the result is
				// stored as the latch output. The contribution therefore holds the converted name,
				// not the list text.
				contribution.setLatchAir( utility.getDefaultIOName( comboBoxLatchAir.getSelectedItem().toString() ) );
			}
		} );
		comboBoxLatchAir.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_comboBoxLatchAir = new GridBagConstraints();
		gbc_comboBoxLatchAir.fill = GridBagConstraints.BOTH;
		gbc_comboBoxLatchAir.gridwidth = 4;
		gbc_comboBoxLatchAir.insets = new Insets( 0, 0, 5, 5 );
		gbc_comboBoxLatchAir.gridx = 5;
		gbc_comboBoxLatchAir.gridy = 0;
		LatchPage.add( comboBoxLatchAir, gbc_comboBoxLatchAir );

		JLabel lblLUSensing = new JLabel( "L/U Sensing" );
		lblLUSensing.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblLUSensing = new GridBagConstraints();
		gbc_lblLUSensing.anchor = GridBagConstraints.EAST;
		gbc_lblLUSensing.gridwidth = 4;
		gbc_lblLUSensing.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblLUSensing.gridx = 9;
		gbc_lblLUSensing.gridy = 0;
		LatchPage.add( lblLUSensing, gbc_lblLUSensing );

		// Created before the sensor widgets it controls. Its listener runs only on a selection,
		// and by then those fields have been assigned.
		comboBoxLUSense = new JComboBox();
		( (JLabel) comboBoxLUSense.getRenderer() ).setHorizontalAlignment( SwingConstants.CENTER );
		comboBoxLUSense.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Picking "Yes" calls setLUSense(true) and shows the two sensor labels and their
				// combo boxes. Picking "No" stores false and hides all four. Any other value
				// leaves both the flag and the widgets unchanged.
				if( comboBoxLUSense.getSelectedItem().toString().equals( "Yes" ) ) {
					contribution.setLUSense( true );
					lblLockSensor.setVisible( true );
					comboBoxLockSense.setVisible( true );
					lblUnlockSensor.setVisible( true );
					comboBoxUnlockSense.setVisible( true );
				} else if( comboBoxLUSense.getSelectedItem().toString().equals( "No" ) ) {
					contribution.setLUSense( false );
					lblLockSensor.setVisible( false );
					comboBoxLockSense.setVisible( false );
					lblUnlockSensor.setVisible( false );
					comboBoxUnlockSense.setVisible( false );
				}
			}
		} );
		comboBoxLUSense.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_comboBoxLUSense = new GridBagConstraints();
		gbc_comboBoxLUSense.fill = GridBagConstraints.BOTH;
		gbc_comboBoxLUSense.gridwidth = 4;
		gbc_comboBoxLUSense.insets = new Insets( 0, 0, 5, 5 );
		gbc_comboBoxLUSense.gridx = 13;
		gbc_comboBoxLUSense.gridy = 0;
		LatchPage.add( comboBoxLUSense, gbc_comboBoxLUSense );

		JLabel lblUnlatchAir = new JLabel( "Unlatch Signal Output" );
		lblUnlatchAir.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblUnlatchAir = new GridBagConstraints();
		gbc_lblUnlatchAir.anchor = GridBagConstraints.EAST;
		gbc_lblUnlatchAir.gridwidth = 4;
		gbc_lblUnlatchAir.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblUnlatchAir.gridx = 1;
		gbc_lblUnlatchAir.gridy = 1;
		LatchPage.add( lblUnlatchAir, gbc_lblUnlatchAir );

		comboBoxUnlatchAir = new JComboBox();
		( (JLabel) comboBoxUnlatchAir.getRenderer() ).setHorizontalAlignment( SwingConstants.CENTER );
		comboBoxUnlatchAir.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Same conversion as the latch output, stored as the unlatch output. The two boxes
				// get separate models built from the same output list, and nothing here stops both
				// from naming the same output.
				contribution.setUnlatchAir( utility.getDefaultIOName( comboBoxUnlatchAir.getSelectedItem().toString() ) );
			}
		} );
		comboBoxUnlatchAir.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_comboBoxUnlatchAir = new GridBagConstraints();
		gbc_comboBoxUnlatchAir.fill = GridBagConstraints.BOTH;
		gbc_comboBoxUnlatchAir.gridwidth = 4;
		gbc_comboBoxUnlatchAir.insets = new Insets( 0, 0, 5, 5 );
		gbc_comboBoxUnlatchAir.gridx = 5;
		gbc_comboBoxUnlatchAir.gridy = 1;
		LatchPage.add( comboBoxUnlatchAir, gbc_comboBoxUnlatchAir );

		// Row 1, columns 9 to 12. The L/U sensing handler shows or hides this label together with
		// its combo box.
		lblLockSensor = new JLabel( "Lock Sensor Input" );
		lblLockSensor.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblLockSensor = new GridBagConstraints();
		gbc_lblLockSensor.anchor = GridBagConstraints.EAST;
		gbc_lblLockSensor.gridwidth = 4;
		gbc_lblLockSensor.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblLockSensor.gridx = 9;
		gbc_lblLockSensor.gridy = 1;
		LatchPage.add( lblLockSensor, gbc_lblLockSensor );

		comboBoxLockSense = new JComboBox();
		( (JLabel) comboBoxLockSense.getRenderer() ).setHorizontalAlignment( SwingConstants.CENTER );
		comboBoxLockSense.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Stores the converted name of the chosen digital input as the lock sensor. The
				// box is visible only while sensing is "Yes", but switching sensing to "No" does
				// not clear the stored value.
				contribution.setLockSense( utility.getDefaultIOName( comboBoxLockSense.getSelectedItem().toString() ) );
			}
		} );
		comboBoxLockSense.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_comboBoxLockSense = new GridBagConstraints();
		gbc_comboBoxLockSense.fill = GridBagConstraints.BOTH;
		gbc_comboBoxLockSense.gridwidth = 4;
		gbc_comboBoxLockSense.insets = new Insets( 0, 0, 5, 5 );
		gbc_comboBoxLockSense.gridx = 13;
		gbc_comboBoxLockSense.gridy = 1;
		LatchPage.add( comboBoxLockSense, gbc_comboBoxLockSense );

		lblUnlockSensor = new JLabel( "Unlock Sensor Input" );
		lblUnlockSensor.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblUnlockSensor = new GridBagConstraints();
		gbc_lblUnlockSensor.anchor = GridBagConstraints.EAST;
		gbc_lblUnlockSensor.gridwidth = 4;
		gbc_lblUnlockSensor.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblUnlockSensor.gridx = 9;
		gbc_lblUnlockSensor.gridy = 2;
		LatchPage.add( lblUnlockSensor, gbc_lblUnlockSensor );

		comboBoxUnlockSense = new JComboBox();
		( (JLabel) comboBoxUnlockSense.getRenderer() ).setHorizontalAlignment( SwingConstants.CENTER );
		comboBoxUnlockSense.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Same conversion for the unlock sensor input, which sits one row below the lock
				// sensor, in row 2.
				contribution.setUnlockSense( utility.getDefaultIOName( comboBoxUnlockSense.getSelectedItem().toString() ) );
			}
		} );
		comboBoxUnlockSense.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_comboBoxUnlockSense = new GridBagConstraints();
		gbc_comboBoxUnlockSense.fill = GridBagConstraints.BOTH;
		gbc_comboBoxUnlockSense.gridwidth = 4;
		gbc_comboBoxUnlockSense.insets = new Insets( 0, 0, 5, 5 );
		gbc_comboBoxUnlockSense.gridx = 13;
		gbc_comboBoxUnlockSense.gridy = 2;
		LatchPage.add( comboBoxUnlockSense, gbc_comboBoxUnlockSense );

		btnCopyLog = new JButton( "Copy Log to USB Disk" );
		btnCopyLog.setVisible( false );
		btnCopyLog.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		btnCopyLog.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {

			}
		} );
		GridBagConstraints gbc_btnCopyLog = new GridBagConstraints();
		gbc_btnCopyLog.gridheight = 2;
		gbc_btnCopyLog.anchor = GridBagConstraints.EAST;
		gbc_btnCopyLog.gridwidth = 7;
		gbc_btnCopyLog.insets = new Insets( 0, 0, 5, 5 );
		gbc_btnCopyLog.gridx = 1;
		gbc_btnCopyLog.gridy = 3;
		LatchPage.add( btnCopyLog, gbc_btnCopyLog );

		// A strut across columns 1 to 16 in the last row keeps that row in the grid even though no
		// widget occupies it.
		Component horizontalStrut = Box.createHorizontalStrut( 20 );
		GridBagConstraints gbc_horizontalStrut = new GridBagConstraints();
		gbc_horizontalStrut.gridwidth = 16;
		gbc_horizontalStrut.insets = new Insets( 0, 0, 0, 5 );
		gbc_horizontalStrut.gridx = 1;
		gbc_horizontalStrut.gridy = 6;
		LatchPage.add( horizontalStrut, gbc_horizontalStrut );

		// Created with the same bounds and grid as the latch page so the two pages swap in place.
		TCPPage = new JPanel();
		TCPPage.setSize( new Dimension( 950, 574 ) );
		TCPPage.setBounds( 0, 148, 522, 210 );
		layeredPane.add( TCPPage );
		GridBagLayout gbl_TCPPage = new GridBagLayout();
		gbl_TCPPage.columnWidths = new int[] { 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 0 };
		gbl_TCPPage.rowHeights = new int[] { 30, 30, 30, 30, 30, 30, 30, 0 };
		gbl_TCPPage.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				Double.MIN_VALUE };
		gbl_TCPPage.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		TCPPage.setLayout( gbl_TCPPage );

		// Left margin column, as on the latch page.
		Component verticalStrut = Box.createVerticalStrut( 20 );
		GridBagConstraints gbc_verticalStrut = new GridBagConstraints();
		gbc_verticalStrut.gridheight = 7;
		gbc_verticalStrut.insets = new Insets( 0, 0, 0, 5 );
		gbc_verticalStrut.gridx = 0;
		gbc_verticalStrut.gridy = 0;
		TCPPage.add( verticalStrut, gbc_verticalStrut );

		// Row 0 holds the tool choice, and both diagram images start from this row.
		JLabel lblToolSelect = new JLabel( "Tool Select" );
		lblToolSelect.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblToolSelect = new GridBagConstraints();
		gbc_lblToolSelect.anchor = GridBagConstraints.EAST;
		gbc_lblToolSelect.gridwidth = 4;
		gbc_lblToolSelect.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblToolSelect.gridx = 1;
		gbc_lblToolSelect.gridy = 0;
		TCPPage.add( lblToolSelect, gbc_lblToolSelect );

		// Unlike the latch page boxes, this one fills only horizontally, keeping its preferred
		// height inside the 30-pixel row.
		comboBoxToolSelect = new JComboBox();
		( (JLabel) comboBoxToolSelect.getRenderer() ).setHorizontalAlignment( SwingConstants.CENTER );
		comboBoxToolSelect.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Stores the zero-based position of the selection, not its text. Positions follow
				// the array from contribution.getTools() that setIOPorts installs, so choosing the
				// third entry stores 2. With no selection, Swing reports -1.
				contribution.setSelectedTool( comboBoxToolSelect.getSelectedIndex() );
			}
		} );
		comboBoxToolSelect.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_comboBoxToolSelect = new GridBagConstraints();
		gbc_comboBoxToolSelect.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBoxToolSelect.gridwidth = 4;
		gbc_comboBoxToolSelect.insets = new Insets( 0, 0, 5, 5 );
		gbc_comboBoxToolSelect.gridx = 5;
		gbc_comboBoxToolSelect.gridy = 0;
		TCPPage.add( comboBoxToolSelect, gbc_comboBoxToolSelect );

		// Two diagram images sit at the right. One is two rows high at column 11; the other runs
		// from columns 14 to 16 and spans from the tool row down to the orientation row.
		JLabel lblTcpDiagram2 = new JLabel( "" );
		GridBagConstraints gbc_lblTcpDiagram2 = new GridBagConstraints();
		gbc_lblTcpDiagram2.gridheight = 2;
		gbc_lblTcpDiagram2.gridwidth = 3;
		gbc_lblTcpDiagram2.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblTcpDiagram2.gridx = 11;
		gbc_lblTcpDiagram2.gridy = 0;
		lblTcpDiagram2.setIcon( new ImageIcon( getClass().getResource( "/com/garvivel/ATIAutoToolChanger/impl/v3tcpdiagramp2.png" ) ) );
		TCPPage.add( lblTcpDiagram2, gbc_lblTcpDiagram2 );

		JLabel lblTcpDiagram1 = new JLabel( "" );
		GridBagConstraints gbc_lblTcpDiagram1 = new GridBagConstraints();
		gbc_lblTcpDiagram1.gridheight = 6;
		gbc_lblTcpDiagram1.gridwidth = 3;
		gbc_lblTcpDiagram1.insets = new Insets( 0, 0, 5, 0 );
		gbc_lblTcpDiagram1.gridx = 14;
		gbc_lblTcpDiagram1.gridy = 0;
		lblTcpDiagram1.setIcon( new ImageIcon( getClass().getResource( "/com/garvivel/ATIAutoToolChanger/impl/v3tcpdiagramp1.png" ) ) );
		TCPPage.add( lblTcpDiagram1, gbc_lblTcpDiagram1 );

		JLabel lblPayload = new JLabel( "Payload" );
		lblPayload.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblPayload = new GridBagConstraints();
		gbc_lblPayload.anchor = GridBagConstraints.EAST;
		gbc_lblPayload.gridwidth = 4;
		gbc_lblPayload.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblPayload.gridx = 1;
		gbc_lblPayload.gridy = 1;
		TCPPage.add( lblPayload, gbc_lblPayload );

		// Payload takes three columns (5 to 7), with its kg unit in column 8. The x, y and z
		// fields below take two columns each.
		textFieldPayload = new JTextField();
		textFieldPayload.setHorizontalAlignment( SwingConstants.RIGHT );
		// The field is edited through the keyboard opened on mouse press. The current text seeds
		// the keyboard, the range is 0.0 to PAYLOAD_MAX, and the callback from
		// getCallbackForPayload receives the entered value.
		textFieldPayload.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent event ) {
				KeyboardNumberInput<Double> keyboardInput;
				// Empty text seeds the keyboard with null. Text that Double.parseDouble rejects
				// lands in the catch and seeds it with 0.0. For example, "12.5" opens at 12.5 with
				// range 0.0 to 1000.0, while "abc" opens at 0.0.
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldPayload.getText().isEmpty() ? null : Double.parseDouble( textFieldPayload
							.getText() ), 0.0, PAYLOAD_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, PAYLOAD_MAX );
				}

				keyboardInput.show( textFieldPayload, contribution.getCallbackForPayload() );
			}
		} );

		textFieldPayload.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldPayload = new GridBagConstraints();
		gbc_textFieldPayload.fill = GridBagConstraints.BOTH;
		gbc_textFieldPayload.gridwidth = 3;
		gbc_textFieldPayload.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldPayload.gridx = 5;
		gbc_textFieldPayload.gridy = 1;
		TCPPage.add( textFieldPayload, gbc_textFieldPayload );
		textFieldPayload.setColumns( 10 );

		JLabel lblKg = new JLabel( "kg" );
		lblKg.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblKg = new GridBagConstraints();
		gbc_lblKg.anchor = GridBagConstraints.WEST;
		gbc_lblKg.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblKg.gridx = 8;
		gbc_lblKg.gridy = 1;
		TCPPage.add( lblKg, gbc_lblKg );

		// Column headings for the x, y and z fields sit at columns 5, 8 and 11, two columns wide
		// each. They are anchored to the bottom of row 2 so they sit right above the fields.
		JLabel lblX = new JLabel( "X" );
		lblX.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblX = new GridBagConstraints();
		gbc_lblX.anchor = GridBagConstraints.SOUTH;
		gbc_lblX.gridwidth = 2;
		gbc_lblX.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblX.gridx = 5;
		gbc_lblX.gridy = 2;
		TCPPage.add( lblX, gbc_lblX );

		JLabel lblY = new JLabel( "Y" );
		lblY.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblY = new GridBagConstraints();
		gbc_lblY.anchor = GridBagConstraints.SOUTH;
		gbc_lblY.gridwidth = 2;
		gbc_lblY.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblY.gridx = 8;
		gbc_lblY.gridy = 2;
		TCPPage.add( lblY, gbc_lblY );

		JLabel lblZ = new JLabel( "Z" );
		lblZ.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblZ = new GridBagConstraints();
		gbc_lblZ.anchor = GridBagConstraints.SOUTH;
		gbc_lblZ.gridwidth = 2;
		gbc_lblZ.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblZ.gridx = 11;
		gbc_lblZ.gridy = 2;
		TCPPage.add( lblZ, gbc_lblZ );

		JLabel lblTcpOffsets = new JLabel( "TCP Offsets" );
		lblTcpOffsets.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblTcpOffsets = new GridBagConstraints();
		gbc_lblTcpOffsets.anchor = GridBagConstraints.EAST;
		gbc_lblTcpOffsets.gridwidth = 4;
		gbc_lblTcpOffsets.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblTcpOffsets.gridx = 1;
		gbc_lblTcpOffsets.gridy = 3;
		TCPPage.add( lblTcpOffsets, gbc_lblTcpOffsets );

		textFieldTCPx = new JTextField();
		textFieldTCPx.setHorizontalAlignment( SwingConstants.RIGHT );
		// Same keyboard pattern as the payload field, but bounded by TCP_MAX and routed to the
		// x-offset callback. For example, text "250" opens the keyboard at 250.0 with range 0.0 to
		// 5000.0.
		textFieldTCPx.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldTCPx.getText().isEmpty() ? null : Double.parseDouble( textFieldTCPx
							.getText() ), 0.0, TCP_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, TCP_MAX );
				}

				keyboardInput.show( textFieldTCPx, contribution.getCallbackForTCPx() );
			}
		} );
		textFieldTCPx.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldTCPx = new GridBagConstraints();
		gbc_textFieldTCPx.fill = GridBagConstraints.BOTH;
		gbc_textFieldTCPx.gridwidth = 2;
		gbc_textFieldTCPx.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldTCPx.gridx = 5;
		gbc_textFieldTCPx.gridy = 3;
		TCPPage.add( textFieldTCPx, gbc_textFieldTCPx );
		textFieldTCPx.setColumns( 10 );

		// Each unit label takes the single column right after its two-column field: columns 7, 10
		// and 13 for x, y and z.
		JLabel lblMm = new JLabel( "mm" );
		lblMm.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblMm = new GridBagConstraints();
		gbc_lblMm.anchor = GridBagConstraints.WEST;
		gbc_lblMm.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblMm.gridx = 7;
		gbc_lblMm.gridy = 3;
		TCPPage.add( lblMm, gbc_lblMm );

		textFieldTCPy = new JTextField();
		textFieldTCPy.setHorizontalAlignment( SwingConstants.RIGHT );
		// Y offset uses the same seeding and the same 0.0 to TCP_MAX range as x; the entered value
		// goes to getCallbackForTCPy.
		textFieldTCPy.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldTCPy.getText().isEmpty() ? null : Double.parseDouble( textFieldTCPy
							.getText() ), 0.0, TCP_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, TCP_MAX );
				}

				keyboardInput.show( textFieldTCPy, contribution.getCallbackForTCPy() );
			}
		} );
		textFieldTCPy.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldTCPy = new GridBagConstraints();
		gbc_textFieldTCPy.fill = GridBagConstraints.BOTH;
		gbc_textFieldTCPy.gridwidth = 2;
		gbc_textFieldTCPy.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldTCPy.gridx = 8;
		gbc_textFieldTCPy.gridy = 3;
		TCPPage.add( textFieldTCPy, gbc_textFieldTCPy );
		textFieldTCPy.setColumns( 10 );

		JLabel lblMmTcpY = new JLabel( "mm" );
		lblMmTcpY.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblMmTcpY = new GridBagConstraints();
		gbc_lblMmTcpY.anchor = GridBagConstraints.WEST;
		gbc_lblMmTcpY.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblMmTcpY.gridx = 10;
		gbc_lblMmTcpY.gridy = 3;
		TCPPage.add( lblMmTcpY, gbc_lblMmTcpY );

		textFieldTCPz = new JTextField();
		textFieldTCPz.setHorizontalAlignment( SwingConstants.RIGHT );
		// Z offset completes the row. Each axis has its own callback, so the three values reach
		// the contribution separately.
		textFieldTCPz.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldTCPz.getText().isEmpty() ? null : Double.parseDouble( textFieldTCPz
							.getText() ), 0.0, TCP_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, TCP_MAX );
				}

				keyboardInput.show( textFieldTCPz, contribution.getCallbackForTCPz() );
			}
		} );
		textFieldTCPz.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldTCPz = new GridBagConstraints();
		gbc_textFieldTCPz.fill = GridBagConstraints.BOTH;
		gbc_textFieldTCPz.gridwidth = 2;
		gbc_textFieldTCPz.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldTCPz.gridx = 11;
		gbc_textFieldTCPz.gridy = 3;
		TCPPage.add( textFieldTCPz, gbc_textFieldTCPz );
		textFieldTCPz.setColumns( 10 );

		JLabel lblMmTcpZ = new JLabel( "mm" );
		lblMmTcpZ.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblMmTcpZ = new GridBagConstraints();
		gbc_lblMmTcpZ.anchor = GridBagConstraints.WEST;
		gbc_lblMmTcpZ.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblMmTcpZ.gridx = 13;
		gbc_lblMmTcpZ.gridy = 3;
		TCPPage.add( lblMmTcpZ, gbc_lblMmTcpZ );

		// Row 4 repeats the offset row's layout for the center of gravity.
		JLabel lblCenterOfGravity = new JLabel( "Center of Gravity" );
		lblCenterOfGravity.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblCenterOfGravity = new GridBagConstraints();
		gbc_lblCenterOfGravity.anchor = GridBagConstraints.EAST;
		gbc_lblCenterOfGravity.gridwidth = 4;
		gbc_lblCenterOfGravity.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblCenterOfGravity.gridx = 1;
		gbc_lblCenterOfGravity.gridy = 4;
		TCPPage.add( lblCenterOfGravity, gbc_lblCenterOfGravity );

		textFieldCOGx = new JTextField();
		textFieldCOGx.setHorizontalAlignment( SwingConstants.RIGHT );
		// Center-of-gravity x uses COG_MAX. An empty field opens the keyboard with no starting
		// value rather than 0.0.
		textFieldCOGx.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldCOGx.getText().isEmpty() ? null : Double.parseDouble( textFieldCOGx
							.getText() ), 0.0, COG_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, COG_MAX );
				}

				keyboardInput.show( textFieldCOGx, contribution.getCallbackForCOGx() );
			}
		} );
		textFieldCOGx.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldCOGx = new GridBagConstraints();
		gbc_textFieldCOGx.fill = GridBagConstraints.BOTH;
		gbc_textFieldCOGx.gridwidth = 2;
		gbc_textFieldCOGx.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldCOGx.gridx = 5;
		gbc_textFieldCOGx.gridy = 4;
		TCPPage.add( textFieldCOGx, gbc_textFieldCOGx );
		textFieldCOGx.setColumns( 10 );

		JLabel lblMmCogX = new JLabel( "mm" );
		lblMmCogX.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblMmCogX = new GridBagConstraints();
		gbc_lblMmCogX.anchor = GridBagConstraints.WEST;
		gbc_lblMmCogX.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblMmCogX.gridx = 7;
		gbc_lblMmCogX.gridy = 4;
		TCPPage.add( lblMmCogX, gbc_lblMmCogX );

		textFieldCOGy = new JTextField();
		textFieldCOGy.setHorizontalAlignment( SwingConstants.RIGHT );
		// COG y: text such as "1,5" fails Double.parseDouble and opens at 0.0, the same fallback
		// as any unparseable text.
		textFieldCOGy.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldCOGy.getText().isEmpty() ? null : Double.parseDouble( textFieldCOGy
							.getText() ), 0.0, COG_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, COG_MAX );
				}

				keyboardInput.show( textFieldCOGy, contribution.getCallbackForCOGy() );
			}
		} );
		textFieldCOGy.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldCOGy = new GridBagConstraints();
		gbc_textFieldCOGy.fill = GridBagConstraints.BOTH;
		gbc_textFieldCOGy.gridwidth = 2;
		gbc_textFieldCOGy.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldCOGy.gridx = 8;
		gbc_textFieldCOGy.gridy = 4;
		TCPPage.add( textFieldCOGy, gbc_textFieldCOGy );
		textFieldCOGy.setColumns( 10 );

		JLabel lblMmCogY = new JLabel( "mm" );
		lblMmCogY.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblMmCogY = new GridBagConstraints();
		gbc_lblMmCogY.anchor = GridBagConstraints.WEST;
		gbc_lblMmCogY.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblMmCogY.gridx = 10;
		gbc_lblMmCogY.gridy = 4;
		TCPPage.add( lblMmCogY, gbc_lblMmCogY );

		textFieldCOGz = new JTextField();
		textFieldCOGz.setHorizontalAlignment( SwingConstants.RIGHT );
		// COG z is routed to getCallbackForCOGz, finishing row 4.
		textFieldCOGz.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldCOGz.getText().isEmpty() ? null : Double.parseDouble( textFieldCOGz
							.getText() ), 0.0, COG_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, COG_MAX );
				}

				keyboardInput.show( textFieldCOGz, contribution.getCallbackForCOGz() );
			}
		} );
		textFieldCOGz.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldCOGz = new GridBagConstraints();
		gbc_textFieldCOGz.fill = GridBagConstraints.BOTH;
		gbc_textFieldCOGz.gridwidth = 2;
		gbc_textFieldCOGz.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldCOGz.gridx = 11;
		gbc_textFieldCOGz.gridy = 4;
		TCPPage.add( textFieldCOGz, gbc_textFieldCOGz );
		textFieldCOGz.setColumns( 10 );

		JLabel lblMmCogZ = new JLabel( "mm" );
		lblMmCogZ.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblMmCogZ = new GridBagConstraints();
		gbc_lblMmCogZ.anchor = GridBagConstraints.WEST;
		gbc_lblMmCogZ.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblMmCogZ.gridx = 13;
		gbc_lblMmCogZ.gridy = 4;
		TCPPage.add( lblMmCogZ, gbc_lblMmCogZ );

		JLabel lblOrientation = new JLabel( "Orientation" );
		lblOrientation.setFont( new Font( "Tahoma", Font.PLAIN, 11 ) );
		GridBagConstraints gbc_lblOrientation = new GridBagConstraints();
		gbc_lblOrientation.anchor = GridBagConstraints.EAST;
		gbc_lblOrientation.gridwidth = 4;
		gbc_lblOrientation.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblOrientation.gridx = 1;
		gbc_lblOrientation.gridy = 5;
		TCPPage.add( lblOrientation, gbc_lblOrientation );

		// Orientation fields in row 5 use ORIENTATION_MAX. For example, text "3.14" opens the
		// keyboard at 3.14 with range 0.0 to 50.0.
		textFieldOrientationx = new JTextField();
		textFieldOrientationx.setHorizontalAlignment( SwingConstants.RIGHT );
		textFieldOrientationx.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldOrientationx.getText().isEmpty() ? null : Double
							.parseDouble( textFieldOrientationx.getText() ), 0.0, ORIENTATION_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, ORIENTATION_MAX );
				}

				keyboardInput.show( textFieldOrientationx, contribution.getCallbackForOrientationx() );
			}
		} );
		textFieldOrientationx.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldOrientationx = new GridBagConstraints();
		gbc_textFieldOrientationx.fill = GridBagConstraints.BOTH;
		gbc_textFieldOrientationx.gridwidth = 2;
		gbc_textFieldOrientationx.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldOrientationx.gridx = 5;
		gbc_textFieldOrientationx.gridy = 5;
		TCPPage.add( textFieldOrientationx, gbc_textFieldOrientationx );
		textFieldOrientationx.setColumns( 10 );

		JLabel lblRad = new JLabel( "rad" );
		lblRad.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblRad = new GridBagConstraints();
		gbc_lblRad.anchor = GridBagConstraints.WEST;
		gbc_lblRad.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblRad.gridx = 7;
		gbc_lblRad.gridy = 5;
		TCPPage.add( lblRad, gbc_lblRad );

		textFieldOrientationy = new JTextField();
		textFieldOrientationy.setHorizontalAlignment( SwingConstants.RIGHT );
		// Orientation y uses the same bounds, and its value goes to getCallbackForOrientationy.
		textFieldOrientationy.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldOrientationy.getText().isEmpty() ? null : Double
							.parseDouble( textFieldOrientationy.getText() ), 0.0, ORIENTATION_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, ORIENTATION_MAX );
				}

				keyboardInput.show( textFieldOrientationy, contribution.getCallbackForOrientationy() );
			}
		} );
		textFieldOrientationy.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldOrientationy = new GridBagConstraints();
		gbc_textFieldOrientationy.fill = GridBagConstraints.BOTH;
		gbc_textFieldOrientationy.gridwidth = 2;
		gbc_textFieldOrientationy.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldOrientationy.gridx = 8;
		gbc_textFieldOrientationy.gridy = 5;
		TCPPage.add( textFieldOrientationy, gbc_textFieldOrientationy );
		textFieldOrientationy.setColumns( 10 );

		JLabel lblRadOrientationY = new JLabel( "rad" );
		lblRadOrientationY.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblRadOrientationY = new GridBagConstraints();
		gbc_lblRadOrientationY.anchor = GridBagConstraints.WEST;
		gbc_lblRadOrientationY.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblRadOrientationY.gridx = 10;
		gbc_lblRadOrientationY.gridy = 5;
		TCPPage.add( lblRadOrientationY, gbc_lblRadOrientationY );

		textFieldOrientationz = new JTextField();
		textFieldOrientationz.setHorizontalAlignment( SwingConstants.RIGHT );
		// Orientation z is the last numeric field. All ten numeric fields share this structure and
		// differ only in the field, the maximum and the callback.
		textFieldOrientationz.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				KeyboardNumberInput<Double> keyboardInput;
				try {
					keyboardInput = contribution.getKeyboardForDoubleField( textFieldOrientationz.getText().isEmpty() ? null : Double
							.parseDouble( textFieldOrientationz.getText() ), 0.0, ORIENTATION_MAX );
				} catch( NumberFormatException nfe ) {
					keyboardInput = contribution.getKeyboardForDoubleField( 0.0, 0.0, ORIENTATION_MAX );
				}

				keyboardInput.show( textFieldOrientationz, contribution.getCallbackForOrientationz() );
			}
		} );
		textFieldOrientationz.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_textFieldOrientationz = new GridBagConstraints();
		gbc_textFieldOrientationz.fill = GridBagConstraints.BOTH;
		gbc_textFieldOrientationz.gridwidth = 2;
		gbc_textFieldOrientationz.insets = new Insets( 0, 0, 5, 5 );
		gbc_textFieldOrientationz.gridx = 11;
		gbc_textFieldOrientationz.gridy = 5;
		TCPPage.add( textFieldOrientationz, gbc_textFieldOrientationz );
		textFieldOrientationz.setColumns( 10 );

		JLabel lblRadOrientationZ = new JLabel( "rad" );
		lblRadOrientationZ.setFont( new Font( "Tahoma", Font.PLAIN, 12 ) );
		GridBagConstraints gbc_lblRadOrientationZ = new GridBagConstraints();
		gbc_lblRadOrientationZ.anchor = GridBagConstraints.WEST;
		gbc_lblRadOrientationZ.insets = new Insets( 0, 0, 5, 5 );
		gbc_lblRadOrientationZ.gridx = 13;
		gbc_lblRadOrientationZ.gridy = 5;
		TCPPage.add( lblRadOrientationZ, gbc_lblRadOrientationZ );

		// Keeps the empty bottom row, matching the latch page grid.
		Component horizontalStrut2 = Box.createHorizontalStrut( 20 );
		GridBagConstraints gbc_horizontalStrut2 = new GridBagConstraints();
		gbc_horizontalStrut2.gridwidth = 16;
		gbc_horizontalStrut2.insets = new Insets( 0, 0, 0, 5 );
		gbc_horizontalStrut2.gridx = 1;
		gbc_horizontalStrut2.gridy = 6;
		TCPPage.add( horizontalStrut2, gbc_horizontalStrut2 );

		// Hides the TCP page so that the latch page, which shares its bounds, is the one seen when
		// the panel first appears. The buttons switch pages from then on.
		TCPPage.setVisible( false );

	}

	/**
	 * The getters return the live widgets themselves, not copies of their values.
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
	 * Setting a combo box's selection through this reference fires its action listener, which
	 * writes the choice back into the contribution.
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

	/**
	 * Text set on this field becomes the seed value the next time its keyboard opens.
	 */
	public JTextField getTextFieldPayload() {
		return textFieldPayload;
	}

	/**
	 * Selecting by index through this reference fires the listener and stores that same index.
	 */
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

	/*
	 * Fill the combo boxes with the available IO and tools
	 */
	public void setIOPorts() {
		// Each call builds new models and discards current selections. A DefaultComboBoxModel
		// built from a non-empty array starts with its first entry selected. setModel does not
		// call the action listeners, so the contribution is not updated until a selection is made.
		getComboBoxLatchAir().setModel( new DefaultComboBoxModel<Object>( utility.getAllDigitalOutputs() ) );
		// The output list is fetched again for this box, so the latch and unlatch boxes get
		// independent models and selections.
		getComboBoxUnlatchAir().setModel( new DefaultComboBoxModel<Object>( utility.getAllDigitalOutputs() ) );
		// The sensing box gets the contribution's fixed contents. The sensor widgets' visibility
		// is left alone here: they start visible and change only when the sensing listener runs.
		getComboBoxLUSense().setModel( new DefaultComboBoxModel<Object>( LUSenseContents ) );

		// Both sensor boxes list every digital input reported by the utility.
		getComboBoxLockSense().setModel( new DefaultComboBoxModel<Object>( utility.getAllDigitalInputs() ) );
		getComboBoxUnlockSense().setModel( new DefaultComboBoxModel<Object>( utility.getAllDigitalInputs() ) );
		// Tool names come from the contribution, and their order fixes the index the tool listener
		// stores.
		getComboBoxToolSelect().setModel( new DefaultComboBoxModel<Object>( contribution.getTools() ) );
	}

	/**
	 * Exposed alongside the sensor combo boxes, which the sensing listener shows and hides
	 * together with this label as a group of four.
	 */
	public JLabel getLblLockSensor() {
		return lblLockSensor;
	}

	public JLabel getLblUnlockSensor() {
		return lblUnlockSensor;
	}
}
