package com.syratec.ui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * Static helpers shared by the panels.
 */
public final class UIUtils {

    private UIUtils() {
    }

    /**
     * Gives the scroll pane's viewport the look and feel's default panel background.
     */
    public static void setScrollPaneDefaultBackground(JScrollPane scrollPane) {
        scrollPane.getViewport().setBackground(UIManager.getColor("Panel.background"));
    }

    /**
     * Gives every component the same preferred size: the largest preferred width and the
     * largest preferred height among them.
     */
    public static void justifyComponentsDimensions(Component... components) {
        int width = 0;
        int height = 0;
        for (Component component : components) {
            Dimension size = component.getPreferredSize();
            width = Math.max(width, size.width);
            height = Math.max(height, size.height);
        }
        for (Component component : components) {
            component.setPreferredSize(new Dimension(width, height));
        }
    }
}
