// Part of the stand-in PolyScope (stubs/): a program, as a list of one service's program nodes that share
// one view, with a button that inserts a node and one that prints the program's URScript.
package polyscope;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
public class ProgramTab<C extends ProgramNodeContribution, V extends SwingProgramNodeView<C>> extends JPanel {
	private final SwingProgramNodeService<C, V> service;
	private final Host host;
	private final InstallationNodeContribution installation;
	private final V view;
	private final DefaultListModel<C> nodes = new DefaultListModel<C>();
	private final JList<C> list = new JList<C>(nodes);
	/** The panel that the shared view is built in. */
	public final JPanel viewPanel = new JPanel();
	private C openNode;

	public static <C extends ProgramNodeContribution, V extends SwingProgramNodeView<C>> ProgramTab<C, V> create(
			SwingProgramNodeService<C, V> service, Host host, InstallationNodeContribution installation) {
		return new ProgramTab<C, V>(service, host, installation);
	}

	private ProgramTab(SwingProgramNodeService<C, V> service, Host host, InstallationNodeContribution installation) {
		super(new BorderLayout());
		this.service = service;
		this.host = host;
		this.installation = installation;
		view = service.createView(host);
		view.buildUI(viewPanel, new ContributionProvider<C>() {
			public C get() {
				return list.getSelectedValue();
			}
		});
		list.setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focused) {
				return super.getListCellRendererComponent(list, ((ProgramNodeContribution) value).getTitle(), index, selected, focused);
			}
		});
		list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting() && list.getSelectedValue() != openNode) {
					if (openNode != null) {
						openNode.closeView();
					}
					openNode = list.getSelectedValue();
					if (openNode != null) {
						openNode.openView();
					}
					viewPanel.setVisible(openNode != null);
				}
			}
		});
		host.onChange = new Runnable() {
			public void run() {
				list.repaint();
			}
		};
		viewPanel.setVisible(false);
		JButton insert = new JButton(service.getTitle(Locale.getDefault()));
		insert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				insert();
			}
		});
		JButton print = new JButton("Print script");
		print.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.out.print(script());
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(insert);
		buttons.add(print);
		JScrollPane tree = new JScrollPane(list);
		tree.setPreferredSize(new Dimension(220, 0));
		add(tree, BorderLayout.WEST);
		add(new JScrollPane(viewPanel), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	/** Adds a new node at the end of the program and opens it. */
	public C insert() {
		C node = service.createNode(host, view, new DataStore(), new CreationContext() {
			public NodeCreationType getNodeCreationType() {
				return NodeCreationType.NEW;
			}
		});
		// Nodes only go at the end of one flat list, from one service, with no nesting, moving or
		// removal as in PolyScope's program tree.
		nodes.addElement(node);
		list.setSelectedValue(node, true);
		return node;
	}

	/** The whole program: the installation's script, then each node's, in one function. */
	public String script() {
		Script script = new Script();
		installation.generateScript(script);
		for (int i = 0; i < nodes.size(); i++) {
			nodes.get(i).generateScript(script);
		}
		return "def Program():\n" + script.toString().replaceAll("(?m)^", "  ") + "end\n";
	}
}
