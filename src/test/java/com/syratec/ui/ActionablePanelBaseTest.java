/*
 * Builds a panel whose one hook, getComponent, returns a plain JPanel, then checks what initPanel
 * lays out: an optional header label, a scroll pane around that view, and a row of buttons made
 * from the actions. The tests also cover header updates, whether the scroll pane sizes itself to
 * the view, the row's FlowLayout, and how the row grows when a resize wraps its buttons.
 */
package com.syratec.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class ActionablePanelBaseTest {

    private final JPanel view = new JPanel();
    /**
     * JUnit creates a new test instance for each test method, so every test starts from a fresh
     * panel and view.
     */
    private final ActionablePanelBase panel = newPanel();

    private ActionablePanelBase newPanel() {
        return new ActionablePanelBase() {
            @Override
            protected Component getComponent() {
                return view;
            }
        };
    }

    private static Action action(String name) {
        return new AbstractAction(name) {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        };
    }

    @Test
    void initPanelAddsHeaderScrollPaneAndEquallySizedButtons() {
        Action add = action("Add");
        Action remove = action("Remove all entries");
        // The null between the two actions shows up as a JSeparator between their buttons, so the
        // row holds three children.
        panel.initPanel("2 names", add, null, remove);

        assertEquals(3, panel.getComponentCount());
        assertSame(panel.getHeaderLable(), panel.getComponent(0));
        assertEquals("2 names", ((JLabel) panel.getComponent(0)).getText());
        JScrollPane scrollPane = (JScrollPane) panel.getComponent(1);
        assertSame(view, scrollPane.getViewport().getView());
        assertEquals(UIManager.getColor("Panel.background"), scrollPane.getViewport().getBackground());
        JPanel row = panel.getButtonsPanel();
        assertSame(row, panel.getComponent(2));
        assertSame(panel.getButton(add), row.getComponent(0));
        assertTrue(row.getComponent(1) instanceof JSeparator);
        assertSame(panel.getButton(remove), row.getComponent(2));
        // A fresh button for the longest label gives the expected size, because justifying gives
        // both buttons the widest width and the tallest height.
        Dimension widest = new JButton(remove).getPreferredSize();
        assertEquals(widest, panel.getButton(add).getPreferredSize());
        assertEquals(widest, panel.getButton(remove).getPreferredSize());

        panel.updateHeader("3 names");
        assertEquals("3 names", panel.getHeaderLable().getText());
    }

    @Test
    void withoutHeaderThereIsNoLabelToUpdate() {
        // With a null header no label is made, so the scroll pane becomes child 0 and updateHeader
        // changes nothing.
        panel.initPanel(null, action("Add"));
        panel.updateHeader("ignored");
        assertNull(panel.getHeaderLable());
        assertEquals(2, panel.getComponentCount());
        assertTrue(panel.getComponent(0) instanceof JScrollPane);
    }

    @Test
    void scrollPaneSizeFollowsTheComponentOnlyWhenAsked() {
        view.setPreferredSize(new Dimension(200, 50));
        // Passing true lets the scroll pane follow the view, so a 200 by 50 view yields 207 by 57,
        // while the panel below, built without the flag, stays at 100 by 100.
        panel.initPanel("h", true);
        assertEquals(new Dimension(207, 57), panel.getComponent(1).getPreferredSize());

        ActionablePanelBase fixed = newPanel();
        fixed.initPanel("h");
        assertEquals(new Dimension(100, 100), fixed.getComponent(1).getPreferredSize());
    }

    @Test
    void buttonRowLayout() {
        panel.initPanel("h");
        FlowLayout layout = (FlowLayout) panel.getButtonsPanel().getLayout();
        // No actions: no gaps.
        assertEquals(0, layout.getHgap());
        assertEquals(0, layout.getVgap());
        panel.setButtonJustify(FlowLayout.TRAILING);
        assertEquals(FlowLayout.TRAILING, layout.getAlignment());
    }

    @Test
    void resizeRaisesTheRowToHoldWrappedButtons() throws Exception {
        panel.initPanel("h", action("One"), action("Two"), action("Three"));
        JPanel row = panel.getButtonsPanel();
        int buttonHeight = row.getComponent(0).getPreferredSize().height;
        // Narrower than two buttons, so each wraps onto its own row.
        // On the event thread, so the resize event is handled after the layout.
        SwingUtilities.invokeAndWait(() -> {
            // One button's width plus 12 leaves room for only one button per line.
            row.setSize(row.getComponent(0).getPreferredSize().width + 12, buttonHeight + 10);
            row.doLayout();
        });
        // Once for the resize event, once for the update it posts.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });

        Component last = row.getComponent(2);
        assertTrue(last.getY() > row.getComponent(0).getY());
        // The row's preferred height must reach the bottom of the wrapped last button plus 5 above
        // and 5 below, unlike the zero gaps of a row with no actions.
        assertEquals(last.getY() + last.getHeight() + 2 * 5, row.getPreferredSize().height);
    }
}
