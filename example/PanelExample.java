import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.syratec.cc.Version;
import com.syratec.ui.ActionablePanelBase;
import com.syratec.ui.SortedListModel;

/**
 * Shows the library in a window: the names given as arguments, sorted, and an Add button.
 * Run with: java -cp target/classes example/PanelExample.java pear Apple fig
 */
public class PanelExample extends ActionablePanelBase {

    private final SortedListModel<String> model;

    PanelExample(String[] names) {
        model = new SortedListModel<>(Arrays.asList(names), String.CASE_INSENSITIVE_ORDER);
        initPanel(header(), new AbstractAction("Add") {
            @Override
            public void actionPerformed(ActionEvent e) {
                String name = JOptionPane.showInputDialog(PanelExample.this, "Name:");
                // A cancelled or empty answer adds nothing.
                if (name != null && !name.isEmpty()) {
                    model.addElement(name);
                    updateHeader(header());
                }
            }
        });
    }

    private String header() {
        return model.getSize() + " names";
    }

    @Override
    protected Component getComponent() {
        return new JList<>(model);
    }

    /**
     * Opens the window with the names given as arguments.
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame(Version.title(Version.SHORT_TITLE, Version.getMajorVersion(Version.VERSION_ID)));
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new PanelExample(args));
            frame.pack();
            frame.setVisible(true);
        });
    }
}
