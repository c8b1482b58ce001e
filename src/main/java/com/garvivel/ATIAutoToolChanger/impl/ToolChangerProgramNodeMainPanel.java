/*
 * Builds the editor panel for a tool-changer program node: a latch/unlatch choice, a tool selector
 * with a button that applies the tool's TCP, and read-only labels for payload, TCP offsets, centre
 * of gravity and orientation. Each user action is forwarded at once to the contribution fetched
 * from the provider at event time, through setLatch, setSelectedTool or changeTCP. The panel never
 * writes values into its own labels or selects its own buttons; it exposes them through getters so
 * other code can fill them in. setIOPorts must run before the tool selector has any entries, since
 * the constructor leaves the combo box empty. Because setIOPorts drops the no-tool entry from the
 * installation's tool list, any index the combo box reports is a position in that filtered list,
 * not in the installation's list.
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
 * A GridBagLayout grid of mostly 30 px cells holds the labels and radio buttons, while the
 * tool-select row sits in a JLayeredPane whose children are placed by absolute bounds.
 */
public class ToolChangerProgramNodeMainPanel extends JPanel {

	/**
	 * Holds both radio buttons so that selecting one clears the other; before either is selected,
	 * neither is shown as chosen.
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
	private JComboBox comboBoxToolSelect;
	/**
	 * Kept so setIOPorts can reach the installation later; the listeners built in the constructor
	 * capture the constructor parameter directly instead of this field.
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
	/**
	 * Fixed 20 by 20 spacers; rigidArea fills the bottom row across all 22 used columns and
	 * rigidArea_1 fills column 21 down 17 rows, keeping the content clear of the panel's bottom
	 * and right edges.
	 */
	private Component rigidArea;
	private Component rigidArea_1;
	private JButton btnChangeTcp;
	private JLabel lblPoweredByRobot;
	private JLabel lblNoToolTcp;
	/**
	 * JLayeredPane has no layout manager, so every child added to it needs explicit setBounds or
	 * it will not appear.
	 */
	private JLayeredPane layeredPane;
	private JLabel lblTcpSet;

	/**
	 * Create the panel.
	 */
	public ToolChangerProgramNodeMainPanel(final ContributionProvider<ToolChangerProgramNodeContribution> provider) {
		pnc = provider;
		// Places the panel at 668,540 with a size of 668 by 540; a parent with its own layout
		// manager may override these bounds.
		this.setBounds(new Rectangle(668, 540, 668, 540));
		GridBagLayout gridBagLayout = new GridBagLayout();
		// 21 columns of 30 px plus one 38 px column give 668 px, which matches the panel width set
		// above; the trailing 0 entry pairs with the trailing Double.MIN_VALUE weight.
		gridBagLayout.columnWidths = new int[] { 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
				30, 30, 30, 38, 0 };
		gridBagLayout.rowHeights = new int[] { 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 0 };
		// Only column 2 has a non-zero weight, so all extra horizontal space goes to it, which
		// widens the label column and shifts the value columns right rather than stretching them.
		gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		// Rows 1, 3, 4 and 8 share any extra vertical space equally; every other row stays at 30
		// px.
		gridBagLayout.rowWeights = new double[] { 0.0, 1.0, 0.0, 1.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		this.setLayout(gridBagLayout);

		// The logo spans columns 0 to 6 and rows 0 to 3, anchored top-left; its text is empty, so
		// only the icon loaded from the classpath is shown.
		JLabel lblLogo = new JLabel("");
		lblLogo.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblLogo = new GridBagConstraints();
		gbc_lblLogo.anchor = GridBagConstraints.NORTHWEST;
		gbc_lblLogo.gridwidth = 7;
		gbc_lblLogo.gridheight = 4;
		gbc_lblLogo.insets = new Insets(0, 0, 5, 5);
		gbc_lblLogo.gridx = 0;
		gbc_lblLogo.gridy = 0;
		lblLogo.setIcon(new ImageIcon(getClass().getResource("/com/garvivel/ATIAutoToolChanger/impl/PNatilogo.jpg")));
		add(lblLogo, gbc_lblLogo);

		rigidArea_1 = Box.createRigidArea(new Dimension(20, 20));
		GridBagConstraints gbc_rigidArea_1 = new GridBagConstraints();
		gbc_rigidArea_1.gridheight = 17;
		gbc_rigidArea_1.insets = new Insets(0, 0, 5, 0);
		gbc_rigidArea_1.gridx = 21;
		gbc_rigidArea_1.gridy = 0;
		add(rigidArea_1, gbc_rigidArea_1);

		// The latch buttons in rows 4 and 5 start unselected; code outside this panel is expected
		// to select one through the getters so the stored setting shows.
		rdbtnLatch = new JRadioButton("Latch");
		rdbtnLatch.setFont(new Font("Tahoma", Font.PLAIN, 12));
		// Action events fire on user clicks, not on setSelected, so restoring the state through
		// getRdbtnLatch does not call setLatch back.
		rdbtnLatch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				provider.get().setLatch(true);
			}
		});
		buttonGroup.add(rdbtnLatch);
		GridBagConstraints gbc_rdbtnLatch = new GridBagConstraints();
		gbc_rdbtnLatch.anchor = GridBagConstraints.WEST;
		gbc_rdbtnLatch.gridwidth = 3;
		gbc_rdbtnLatch.insets = new Insets(0, 0, 5, 5);
		gbc_rdbtnLatch.gridx = 2;
		gbc_rdbtnLatch.gridy = 4;
		add(rdbtnLatch, gbc_rdbtnLatch);

		rdbtnUnlatch = new JRadioButton("Unlatch");
		rdbtnUnlatch.setFont(new Font("Tahoma", Font.PLAIN, 12));
		rdbtnUnlatch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				provider.get().setLatch(false);
			}
		});
		buttonGroup.add(rdbtnUnlatch);
		GridBagConstraints gbc_rdbtnUnlatch = new GridBagConstraints();
		gbc_rdbtnUnlatch.anchor = GridBagConstraints.WEST;
		gbc_rdbtnUnlatch.gridwidth = 3;
		gbc_rdbtnUnlatch.insets = new Insets(0, 0, 5, 5);
		gbc_rdbtnUnlatch.gridx = 2;
		gbc_rdbtnUnlatch.gridy = 5;
		add(rdbtnUnlatch, gbc_rdbtnUnlatch);

		// Spans columns 2 to 20 across rows 6 and 7 and fills both directions, so its size comes
		// from the grid while its children keep fixed pixel bounds inside it.
		layeredPane = new JLayeredPane();
		GridBagConstraints gbc_layeredPane = new GridBagConstraints();
		gbc_layeredPane.gridheight = 2;
		gbc_layeredPane.gridwidth = 19;
		gbc_layeredPane.insets = new Insets(0, 0, 5, 5);
		gbc_layeredPane.fill = GridBagConstraints.BOTH;
		gbc_layeredPane.gridx = 2;
		gbc_layeredPane.gridy = 6;
		add(layeredPane, gbc_layeredPane);

		// The label sits at 0,14 in the layered pane and the combo box at 107,11, so both share
		// one row.
		lblToolSelect = new JLabel("Tool Select");
		lblToolSelect.setBounds(0, 14, 97, 15);
		layeredPane.add(lblToolSelect);
		lblToolSelect.setFont(new Font("Tahoma", Font.PLAIN, 12));

		comboBoxToolSelect = new JComboBox();
		comboBoxToolSelect.setBounds(107, 11, 127, 21);
		// Centring relies on the default renderer being a JLabel subclass; a renderer that is not
		// a JLabel would make this cast throw ClassCastException.
		layeredPane.add(comboBoxToolSelect);
		((JLabel) comboBoxToolSelect.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxToolSelect.setFont(new Font("Tahoma", Font.PLAIN, 12));

		// Uses the same 0,14 origin as the Tool Select label, so the two overlap; it starts
		// hidden, and other code decides which one is visible.
		lblNoToolTcp = new JLabel("'No Tool' TCP will be used");
		lblNoToolTcp.setBounds(0, 14, 179, 15);
		layeredPane.add(lblNoToolTcp);
		lblNoToolTcp.setVisible(false);
		lblNoToolTcp.setFont(new Font("Tahoma", Font.PLAIN, 12));

		// The button lies to the right of the combo box, from x 244 to 501, inside the layered
		// pane.
		btnChangeTcp = new JButton("Set As Active TCP");
		btnChangeTcp.setBounds(244, 12, 257, 21);
		layeredPane.add(btnChangeTcp);

		// A bold green confirmation placed under the button at 346,34; it starts hidden and is
		// never made visible here, so showing it after changeTCP is up to the code that holds
		// getLblTcpSet.
		lblTcpSet = new JLabel("TCP Set!");
		lblTcpSet.setFont(new Font("Tahoma", Font.BOLD, 11));
		lblTcpSet.setVisible(false);
		lblTcpSet.setForeground(new Color(0, 128, 0));
		lblTcpSet.setBounds(346, 34, 70, 20);
		layeredPane.add(lblTcpSet);
		// The contribution is looked up through provider.get() on every click, so the call always
		// reaches whichever contribution the provider returns at that moment.
		btnChangeTcp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				provider.get().changeTCP();
			}
		});
		// JComboBox also fires action events when code calls setSelectedIndex or setSelectedItem,
		// so a selection made through getComboBoxToolSelect reaches setSelectedTool too.
		// getSelectedIndex returns -1 when nothing is selected. For example, if the installation
		// lists the no-tool entry, A and B, the box holds A and B, and choosing B sends 1.
		comboBoxToolSelect.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				provider.get().setSelectedTool(comboBoxToolSelect.getSelectedIndex());
			}
		});

		lblPayloadtxt = new JLabel("Payload");
		lblPayloadtxt.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblPayloadtxt = new GridBagConstraints();
		gbc_lblPayloadtxt.anchor = GridBagConstraints.WEST;
		gbc_lblPayloadtxt.gridwidth = 3;
		gbc_lblPayloadtxt.insets = new Insets(0, 0, 5, 5);
		gbc_lblPayloadtxt.gridx = 2;
		gbc_lblPayloadtxt.gridy = 9;
		add(lblPayloadtxt, gbc_lblPayloadtxt);

		// Starts empty and is right-aligned in columns 5 to 7 of row 9, so the number lines up
		// against the kg unit label in column 8.
		lblPayload = new JLabel("");
		lblPayload.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPayload.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblPayload = new GridBagConstraints();
		gbc_lblPayload.anchor = GridBagConstraints.EAST;
		gbc_lblPayload.gridwidth = 3;
		gbc_lblPayload.insets = new Insets(0, 0, 5, 5);
		gbc_lblPayload.gridx = 5;
		gbc_lblPayload.gridy = 9;
		add(lblPayload, gbc_lblPayload);

		lblKg = new JLabel("kg");
		lblKg.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblKg = new GridBagConstraints();
		gbc_lblKg.gridwidth = 2;
		gbc_lblKg.anchor = GridBagConstraints.WEST;
		gbc_lblKg.insets = new Insets(0, 0, 5, 5);
		gbc_lblKg.gridx = 8;
		gbc_lblKg.gridy = 9;
		add(lblKg, gbc_lblKg);

		// The X, Y and Z headers in row 10 use the same columns as the value labels below, 5, 10
		// and 15, each three wide. Each axis therefore forms a five-column block: three columns
		// for the value and two for the unit, such as columns 5 to 9 for X.
		lblX = new JLabel("X");
		lblX.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblX = new GridBagConstraints();
		gbc_lblX.anchor = GridBagConstraints.EAST;
		gbc_lblX.gridwidth = 3;
		gbc_lblX.insets = new Insets(0, 0, 5, 5);
		gbc_lblX.gridx = 5;
		gbc_lblX.gridy = 10;
		add(lblX, gbc_lblX);

		lblY = new JLabel("Y");
		lblY.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblY = new GridBagConstraints();
		gbc_lblY.anchor = GridBagConstraints.EAST;
		gbc_lblY.gridwidth = 3;
		gbc_lblY.insets = new Insets(0, 0, 5, 5);
		gbc_lblY.gridx = 10;
		gbc_lblY.gridy = 10;
		add(lblY, gbc_lblY);

		lblZ = new JLabel("Z");
		lblZ.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblZ = new GridBagConstraints();
		gbc_lblZ.anchor = GridBagConstraints.EAST;
		gbc_lblZ.gridwidth = 3;
		gbc_lblZ.insets = new Insets(0, 0, 5, 5);
		gbc_lblZ.gridx = 15;
		gbc_lblZ.gridy = 10;
		add(lblZ, gbc_lblZ);

		lblTcpOffsets = new JLabel("TCP Offsets");
		lblTcpOffsets.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblTcpOffsets = new GridBagConstraints();
		gbc_lblTcpOffsets.anchor = GridBagConstraints.WEST;
		gbc_lblTcpOffsets.gridwidth = 3;
		gbc_lblTcpOffsets.insets = new Insets(0, 0, 5, 5);
		gbc_lblTcpOffsets.gridx = 2;
		gbc_lblTcpOffsets.gridy = 11;
		add(lblTcpOffsets, gbc_lblTcpOffsets);

		// Value labels start empty and bold, anchored east so numbers end at the unit label's
		// column; their text is set through the getters.
		lblTCPx = new JLabel("");
		lblTCPx.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblTCPx = new GridBagConstraints();
		gbc_lblTCPx.anchor = GridBagConstraints.EAST;
		gbc_lblTCPx.gridwidth = 3;
		gbc_lblTCPx.insets = new Insets(0, 0, 5, 5);
		gbc_lblTCPx.gridx = 5;
		gbc_lblTCPx.gridy = 11;
		add(lblTCPx, gbc_lblTCPx);

		// Unit labels take the two columns after each value, 8, 13 and 18, anchored west so each
		// unit sits just after its number.
		lblNewLabel = new JLabel("mm");
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.gridwidth = 2;
		gbc_lblNewLabel.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel.gridx = 8;
		gbc_lblNewLabel.gridy = 11;
		add(lblNewLabel, gbc_lblNewLabel);

		lblTCPy = new JLabel("");
		lblTCPy.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblTCPy = new GridBagConstraints();
		gbc_lblTCPy.anchor = GridBagConstraints.EAST;
		gbc_lblTCPy.gridwidth = 3;
		gbc_lblTCPy.insets = new Insets(0, 0, 5, 5);
		gbc_lblTCPy.gridx = 10;
		gbc_lblTCPy.gridy = 11;
		add(lblTCPy, gbc_lblTCPy);

		lblMm = new JLabel("mm");
		lblMm.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblMm = new GridBagConstraints();
		gbc_lblMm.gridwidth = 2;
		gbc_lblMm.anchor = GridBagConstraints.WEST;
		gbc_lblMm.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm.gridx = 13;
		gbc_lblMm.gridy = 11;
		add(lblMm, gbc_lblMm);

		lblTCPz = new JLabel("");
		lblTCPz.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblTCPz = new GridBagConstraints();
		gbc_lblTCPz.anchor = GridBagConstraints.EAST;
		gbc_lblTCPz.gridwidth = 3;
		gbc_lblTCPz.insets = new Insets(0, 0, 5, 5);
		gbc_lblTCPz.gridx = 15;
		gbc_lblTCPz.gridy = 11;
		add(lblTCPz, gbc_lblTCPz);

		lblMm_2 = new JLabel("mm");
		lblMm_2.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblMm_2 = new GridBagConstraints();
		gbc_lblMm_2.gridwidth = 2;
		gbc_lblMm_2.anchor = GridBagConstraints.WEST;
		gbc_lblMm_2.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm_2.gridx = 18;
		gbc_lblMm_2.gridy = 11;
		add(lblMm_2, gbc_lblMm_2);

		lblCenterOfGravity = new JLabel("C.O.G.");
		lblCenterOfGravity.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblCenterOfGravity = new GridBagConstraints();
		gbc_lblCenterOfGravity.anchor = GridBagConstraints.WEST;
		gbc_lblCenterOfGravity.gridwidth = 3;
		gbc_lblCenterOfGravity.insets = new Insets(0, 0, 5, 5);
		gbc_lblCenterOfGravity.gridx = 2;
		gbc_lblCenterOfGravity.gridy = 12;
		add(lblCenterOfGravity, gbc_lblCenterOfGravity);

		lblCOGx = new JLabel("");
		lblCOGx.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblCOGx = new GridBagConstraints();
		gbc_lblCOGx.anchor = GridBagConstraints.EAST;
		gbc_lblCOGx.gridwidth = 3;
		gbc_lblCOGx.insets = new Insets(0, 0, 5, 5);
		gbc_lblCOGx.gridx = 5;
		gbc_lblCOGx.gridy = 12;
		add(lblCOGx, gbc_lblCOGx);

		lblNewLabel_1 = new JLabel("mm");
		lblNewLabel_1.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		gbc_lblNewLabel_1.gridwidth = 2;
		gbc_lblNewLabel_1.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_1.gridx = 8;
		gbc_lblNewLabel_1.gridy = 12;
		add(lblNewLabel_1, gbc_lblNewLabel_1);

		lblCOGy = new JLabel("");
		lblCOGy.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblCOGy = new GridBagConstraints();
		gbc_lblCOGy.anchor = GridBagConstraints.EAST;
		gbc_lblCOGy.gridwidth = 3;
		gbc_lblCOGy.insets = new Insets(0, 0, 5, 5);
		gbc_lblCOGy.gridx = 10;
		gbc_lblCOGy.gridy = 12;
		add(lblCOGy, gbc_lblCOGy);

		lblMm_1 = new JLabel("mm");
		lblMm_1.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblMm_1 = new GridBagConstraints();
		gbc_lblMm_1.gridwidth = 2;
		gbc_lblMm_1.anchor = GridBagConstraints.WEST;
		gbc_lblMm_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm_1.gridx = 13;
		gbc_lblMm_1.gridy = 12;
		add(lblMm_1, gbc_lblMm_1);

		lblCOGz = new JLabel("");
		lblCOGz.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblCOGz = new GridBagConstraints();
		gbc_lblCOGz.anchor = GridBagConstraints.EAST;
		gbc_lblCOGz.gridwidth = 3;
		gbc_lblCOGz.insets = new Insets(0, 0, 5, 5);
		gbc_lblCOGz.gridx = 15;
		gbc_lblCOGz.gridy = 12;
		add(lblCOGz, gbc_lblCOGz);

		lblMm_3 = new JLabel("mm");
		lblMm_3.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblMm_3 = new GridBagConstraints();
		gbc_lblMm_3.gridwidth = 2;
		gbc_lblMm_3.anchor = GridBagConstraints.WEST;
		gbc_lblMm_3.insets = new Insets(0, 0, 5, 5);
		gbc_lblMm_3.gridx = 18;
		gbc_lblMm_3.gridy = 12;
		add(lblMm_3, gbc_lblMm_3);

		lblOrientation = new JLabel("Orientation");
		lblOrientation.setFont(new Font("Tahoma", Font.PLAIN, 12));
		GridBagConstraints gbc_lblOrientation = new GridBagConstraints();
		gbc_lblOrientation.anchor = GridBagConstraints.WEST;
		gbc_lblOrientation.gridwidth = 3;
		gbc_lblOrientation.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientation.gridx = 2;
		gbc_lblOrientation.gridy = 13;
		add(lblOrientation, gbc_lblOrientation);

		lblOrientationx = new JLabel("");
		lblOrientationx.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblOrientationx = new GridBagConstraints();
		gbc_lblOrientationx.anchor = GridBagConstraints.EAST;
		gbc_lblOrientationx.gridwidth = 3;
		gbc_lblOrientationx.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientationx.gridx = 5;
		gbc_lblOrientationx.gridy = 13;
		add(lblOrientationx, gbc_lblOrientationx);

		lblNewLabel_2 = new JLabel("rad");
		lblNewLabel_2.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblNewLabel_2 = new GridBagConstraints();
		gbc_lblNewLabel_2.gridwidth = 2;
		gbc_lblNewLabel_2.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel_2.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_2.gridx = 8;
		gbc_lblNewLabel_2.gridy = 13;
		add(lblNewLabel_2, gbc_lblNewLabel_2);

		lblOrientationy = new JLabel("");
		lblOrientationy.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblOrientationy = new GridBagConstraints();
		gbc_lblOrientationy.anchor = GridBagConstraints.EAST;
		gbc_lblOrientationy.gridwidth = 3;
		gbc_lblOrientationy.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientationy.gridx = 10;
		gbc_lblOrientationy.gridy = 13;
		add(lblOrientationy, gbc_lblOrientationy);

		lblRad = new JLabel("rad");
		lblRad.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblRad = new GridBagConstraints();
		gbc_lblRad.gridwidth = 2;
		gbc_lblRad.anchor = GridBagConstraints.WEST;
		gbc_lblRad.insets = new Insets(0, 0, 5, 5);
		gbc_lblRad.gridx = 13;
		gbc_lblRad.gridy = 13;
		add(lblRad, gbc_lblRad);

		lblOrientationz = new JLabel("");
		lblOrientationz.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblOrientationz = new GridBagConstraints();
		gbc_lblOrientationz.anchor = GridBagConstraints.EAST;
		gbc_lblOrientationz.gridwidth = 3;
		gbc_lblOrientationz.insets = new Insets(0, 0, 5, 5);
		gbc_lblOrientationz.gridx = 15;
		gbc_lblOrientationz.gridy = 13;
		add(lblOrientationz, gbc_lblOrientationz);

		lblRad_1 = new JLabel("rad");
		lblRad_1.setFont(new Font("Tahoma", Font.BOLD, 12));
		GridBagConstraints gbc_lblRad_1 = new GridBagConstraints();
		gbc_lblRad_1.gridwidth = 2;
		gbc_lblRad_1.anchor = GridBagConstraints.WEST;
		gbc_lblRad_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblRad_1.gridx = 18;
		gbc_lblRad_1.gridy = 13;
		add(lblRad_1, gbc_lblRad_1);

		// Row 17 is the spacer row; its 20 px height plus the last row's 0 entry set the panel's
		// bottom margin.
		rigidArea = Box.createRigidArea(new Dimension(20, 20));
		GridBagConstraints gbc_rigidArea = new GridBagConstraints();
		gbc_rigidArea.gridwidth = 22;
		gbc_rigidArea.gridx = 0;
		gbc_rigidArea.gridy = 17;
		add(rigidArea, gbc_rigidArea);

		// A small grey credit label in the bottom-right corner, anchored south-east over columns
		// 16 to 20 of row 16.
		lblPoweredByRobot = new JLabel("Powered By Acme Automation");
		lblPoweredByRobot.setForeground(Color.GRAY);
		lblPoweredByRobot.setFont(new Font("Dialog", Font.BOLD, 10));
		GridBagConstraints gbc_lblPoweredByRobot = new GridBagConstraints();
		gbc_lblPoweredByRobot.anchor = GridBagConstraints.SOUTHEAST;
		gbc_lblPoweredByRobot.gridwidth = 5;
		gbc_lblPoweredByRobot.insets = new Insets(0, 0, 5, 5);
		gbc_lblPoweredByRobot.gridx = 16;
		gbc_lblPoweredByRobot.gridy = 16;
		add(lblPoweredByRobot, gbc_lblPoweredByRobot);

	}

	/**
	 * The getters hand out the live components rather than copies, so any change a caller makes
	 * shows on this panel right away.
	 */
	public JRadioButton getRdbtnLatch() {
		return rdbtnLatch;
	}

	public JRadioButton getRdbtnUnlatch() {
		return rdbtnUnlatch;
	}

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

	/**
	 * The combo box is raw-typed; setIOPorts fills it with a model of String tool names.
	 */
	public JComboBox getComboBoxToolSelect() {
		return comboBoxToolSelect;
	}

	/**
	 * Replaces the combo box model with the installation's tool names minus the no-tool entry, so
	 * "No Tool" cannot be chosen here.
	 */
	public void setIOPorts() {

		// Reads the tool list through the provider at call time, so the combo box matches the
		// installation as it is when this method runs.
		String[] tools = this.pnc.get().getInstallation().getTools();
		// The result is one slot shorter than the input, so the copy fits only when exactly one
		// entry equals NOTOOL_STR. With three names, one of them the no-tool string, newtools
		// holds the other two in their original order.
		String[] newtools = new String[tools.length - 1];
		int j = 0;
		// j counts only the names copied so far, so kept names stay in input order with no gaps;
		// each entry must be non-null because equals is called on it.
		for (int i = 0; i < tools.length; i++) {
			if (!tools[i].equals(ToolChangerInstallationNodeContribution.NOTOOL_STR)) {
				newtools[j] = tools[i];
				j++;
			}
		}

		// Setting a new model drops the previous entries and selection. Indexes the box reports
		// afterwards refer to newtools, which is the installation list with the no-tool entry
		// removed.
		getComboBoxToolSelect().setModel(new DefaultComboBoxModel<>(newtools));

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

	public JButton getBtnChangeTcp() {
		return btnChangeTcp;
	}

	/**
	 * Returned so the caller can show this label in place of the tool selector when no tool
	 * applies, since the two share one spot in the layered pane.
	 */
	public JLabel getLblNoToolTcp() {
		return lblNoToolTcp;
	}

	/**
	 * The only way to show the hidden confirmation label; nothing in this panel hides it again
	 * once it is shown.
	 */
	public JLabel getLblTcpSet() {
		return lblTcpSet;
	}

}
