/*
 * Abstract Swing panel that stacks three rows in a GridBagLayout: an optional header label, a
 * scroll pane around the component a subclass supplies, and a row of action buttons. A subclass
 * calls one of the initPanel overloads. That call asks getComponent for the content, so the
 * subclass must be ready to return it at that point. Each button is stored under its Action so
 * callers can look it up later. A resize listener on the button row recomputes the row's preferred
 * height when its buttons wrap.
 */
package com.syratec.ui;

import com.google.common.annotations.VisibleForTesting;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

public abstract class ActionablePanelBase extends JPanel {

    /**
     * The first row gets no top gap and the last row no bottom gap; rows in between get 3 pixels
     * above and below.
     */
    private static final Insets FIRST_INSETS = new Insets(0, 0, 3, 0);
    private static final Insets INSETS = new Insets(3, 0, 3, 0);
    private static final Insets LAST_INSETS = new Insets(3, 0, 0, 0);

    private final JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    /**
     * If the same Action is passed twice, both buttons are added to the panel, but the map keeps
     * only the second one.
     */
    private final Map<Action, JButton> buttons = new HashMap<>();

    @VisibleForTesting
    private JLabel headerLable;

    public JPanel getButtonsPanel() {
        return buttonsPanel;
    }

    public void setButtonJustify(int align) {
        // The cast needs buttonsPanel to still use FlowLayout; giving it another layout through
        // getButtonsPanel makes this throw ClassCastException.
        FlowLayout layout = (FlowLayout) buttonsPanel.getLayout();
        layout.setAlignment(align);
    }

    public JButton getButton(Action action) {
        return buttons.get(action);
    }

    /**
     * abstract method which returns the component shown inside the scroll pane
     * @return the component to wrap in the scroll pane
     */
    protected abstract Component getComponent();

    /**
     * Uses a fixed 100x100 preferred size for the scroll pane instead of the component's own size.
     */
    protected final void initPanel(String headerText, Action... actions) {
        initPanel(headerText, false, actions);
    }

    /**
     * update header label in the panel
     */
    public void updateHeader(String header) {
        if (headerLable != null) {
            headerLable.setText(header);
        }
    }

    /**
     * This method creates the panel with header label, scroll pane and buttons panel
     */
    protected final void initPanel(String headerText, boolean useCompPrefSize, Action... actions) {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        // REMAINDER ends the row after each add, so the header, scroll pane and buttons stack
        // vertically.
        c.gridwidth = GridBagConstraints.REMAINDER;
        // header text label
        if (headerText != null) {
            c.insets = FIRST_INSETS;
            c.fill = GridBagConstraints.NONE;
            headerLable = new JLabel(headerText);
            add(headerLable, c);
            // The scroll pane gets 3-pixel insets only when a header sits above it; otherwise it
            // keeps the default zero insets.
            c.insets = INSETS;
        }
        // scroll pane
        c.fill = GridBagConstraints.BOTH;
        // Only the scroll pane has nonzero weights, so it takes all extra space; the weights are
        // reset to 0 before the button row is added.
        c.weightx = 1;
        c.weighty = 1;
        Component component = getComponent();
        JScrollPane scrollPane = new JScrollPane(component);
        scrollPane.setMinimumSize(new Dimension(100, 100));
        if (useCompPrefSize) {
            Dimension dimension = component.getPreferredSize();
            // For example, a component with a preferred size of 200x50 gives the scroll pane a
            // preferred size of 207x57.
            dimension.height += 7;
            dimension.width += 7;
            scrollPane.setPreferredSize(dimension);
        } else {
            scrollPane.setPreferredSize(new Dimension(100, 100));
        }
        UIUtils.setScrollPaneDefaultBackground(scrollPane);
        add(scrollPane, c);
        // buttons panel
        createButtonsPanel(actions);
        c.insets = LAST_INSETS;
        c.weighty = 0;
        c.weightx = 0;
        add(buttonsPanel, c);
    }

    /**
     * This method create panel with buttons
     */
    private void createButtonsPanel(Action... actions) {
        // creating buttons
        for (Action action : actions) {
            // A null action becomes a separator and is not stored in the map.
            if (action == null) {
                buttonsPanel.add(new JSeparator());
            } else {
                JButton button = new JButton(action);
                buttonsPanel.add(button);
                buttons.put(action, button);
            }
        }
        // adjust buttons panel
        if (buttons.size() == 0) {
            // With no buttons, zero gaps keep the empty row from reserving space.
            FlowLayout layout = (FlowLayout) buttonsPanel.getLayout();
            layout.setVgap(0);
            layout.setHgap(0);
        }
        UIUtils.justifyComponentsDimensions(buttons.values().toArray(new Component[buttons.values().
                size()]));
        buttonsPanel.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // FlowLayout wraps buttons onto extra lines but still reports a one-line preferred
                // height. This code therefore finds the lowest child bottom edge and adds the gap
                // above and below. For example, with vgap 5 and a lowest bottom edge of 60, the
                // preferred height becomes 70.
                int vgap = ((FlowLayout) buttonsPanel.getLayout()).getVgap();
                int nmembers = buttonsPanel.getComponentCount();
                int height = 0;
                for (int i = 0; i < nmembers; i++) {
                    Component member = buttonsPanel.getComponent(i);
                    height = Math.max(height, member.getY() + member.getHeight());
                }
                final int fheight = height;
                // The resize is deferred to a later event-queue turn so it is not applied in the
                // middle of the current layout pass.
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        // Keeps the current width so only the height changes, then lays the parent
                        // out again so it sees the new height.
                        buttonsPanel.setPreferredSize(new Dimension(buttonsPanel.getSize().width, fheight + (vgap << 1)));
                        buttonsPanel.getParent().doLayout();
                    }
                });
            }
        });
    }

    public JLabel getHeaderLable() {
        return headerLable;
    }
}
