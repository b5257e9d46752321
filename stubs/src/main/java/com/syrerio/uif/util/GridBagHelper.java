// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/** Adds components to a container that already uses a GridBagLayout. */
public class GridBagHelper {

    public static void addComponent(Container container, Component component,
                                    int x, int y, int width, int height,
                                    double weightx, double weighty, int fill, int anchor) {
        addComponent(container, component, x, y, width, height, weightx, weighty,
                     new Insets(0, 0, 0, 0), fill, anchor);
    }

    public static void addComponent(Container container, Component component,
                                    int x, int y, int width, int height,
                                    double weightx, double weighty, Insets insets,
                                    int fill, int anchor) {
        GridBagConstraints c = new GridBagConstraints(x, y, width, height, weightx, weighty,
                                                      anchor, fill, insets, 0, 0);
        container.add(component, c);
    }
}
