// A plain stand-in for PolyScope, the teach-pendant program that loads URCaps (stubs/): it starts an
// embedded OSGi framework, starts the built URCap bundle in it, and shows the URCap's installation
// node and program nodes in one window. -Dpolyscope.version=3 gives the views for software before 5.
package polyscope;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.domain.data.DataModel;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class PolyScope {

	/** The API packages that the host exports to URCaps. */
	static final String API_PACKAGES = "com.ur.urcap.api.contribution, com.ur.urcap.api.contribution.installation, "
			+ "com.ur.urcap.api.contribution.installation.swing, com.ur.urcap.api.contribution.program, "
			+ "com.ur.urcap.api.contribution.program.swing, com.ur.urcap.api.domain, com.ur.urcap.api.domain.data, "
			+ "com.ur.urcap.api.domain.io, com.ur.urcap.api.domain.script, com.ur.urcap.api.domain.undoredo, "
			+ "com.ur.urcap.api.domain.userinteraction, com.ur.urcap.api.domain.userinteraction.keyboard, "
			+ "com.ur.urcap.api.domain.value, com.ur.urcap.api.domain.value.simple";

	public static void main(String[] args) throws Exception {
		final Host host = new Host(Integer.getInteger("polyscope.version", 5), new ControllerIOModel());
		BundleContext context = startFramework();
		context.installBundle(new File(System.getProperty("polyscope.urcap")).toURI().toString()).start();
		final SwingInstallationNodeService<?, ?> installationService = context.getService(context.getServiceReference(SwingInstallationNodeService.class));
		final SwingProgramNodeService<?, ?> programService = context.getService(context.getServiceReference(SwingProgramNodeService.class));
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				show(host, installationService, programService);
			}
		});
	}

	/** An embedded Apache Felix framework, started, that exports the API packages. */
	public static BundleContext startFramework() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
		config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, API_PACKAGES);
		Framework framework = new FrameworkFactory().newFramework(config);
		framework.start();
		return framework.getBundleContext();
	}

	/** Creates an installation node with its view built in the panel, as the host does. */
	public static <C extends InstallationNodeContribution, V extends SwingInstallationNodeView<C>> C createInstallationNode(
			SwingInstallationNodeService<C, V> service, Host host, JPanel panel, DataModel model, final CreationContext.NodeCreationType type) {
		V view = service.createView(host);
		C node = service.createInstallationNode(host, view, model, new CreationContext() {
			public NodeCreationType getNodeCreationType() {
				return type;
			}
		});
		view.buildUI(panel, node);
		host.setInstallationNode(node);
		return node;
	}

	private static void show(Host host, SwingInstallationNodeService<?, ?> installationService, SwingProgramNodeService<?, ?> programService) {
		JPanel installationPanel = new JPanel();
		// Every installation node here is created as new, with an empty DataStore, and none is
		// ever loaded from a saved installation.
		final InstallationNodeContribution installation = createInstallationNode(installationService, host, installationPanel, new DataStore(),
				CreationContext.NodeCreationType.NEW);
		final JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Installation", new JScrollPane(installationPanel));
		tabs.addTab("Program", ProgramTab.create(programService, host, installation));
		tabs.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (tabs.getSelectedIndex() == 0) {
					installation.openView();
				} else {
					installation.closeView();
				}
			}
		});
		installation.openView();
		JFrame frame = new JFrame("PolyScope stand-in, software version " + host.getMajorVersion());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(tabs);
		frame.setSize(1100, 800);
		frame.setVisible(true);
	}
}
