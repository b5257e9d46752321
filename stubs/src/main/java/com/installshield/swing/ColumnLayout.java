// Stand-in for the installer builder's column layout.
package com.installshield.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

/**
 * Stacks components top to bottom with a gap between them; see ColumnConstraints. Extra height
 * is shared by the components that fill vertically.
 */
public class ColumnLayout implements LayoutManager2 {
    private final int gap;
    private final Hashtable constraints = new Hashtable();

    public ColumnLayout() {
        this(0);
    }

    public ColumnLayout(int gap) {
        this.gap = gap;
    }

    public void addLayoutComponent(Component comp, Object cons) {
        if (cons instanceof ColumnConstraints) {
            constraints.put(comp, cons);
        }
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    private ColumnConstraints of(Component c) {
        ColumnConstraints cc = (ColumnConstraints) constraints.get(c);
        return cc != null ? cc : new ColumnConstraints(ColumnConstraints.PREFERRED, ColumnConstraints.FILL);
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        int w = 0, h = 0, n = parent.getComponentCount();
        for (int i = 0; i < n; i++) {
            Dimension d = parent.getComponent(i).getPreferredSize();
            w = Math.max(w, d.width);
            h += d.height + (i > 0 ? gap : 0);
        }
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int width = parent.getWidth() - in.left - in.right;
        int n = parent.getComponentCount();
        int fillers = 0;
        for (int i = 0; i < n; i++) {
            if (of(parent.getComponent(i)).vertical == ColumnConstraints.FILL) {
                fillers++;
            }
        }
        int extra = parent.getHeight() - preferredLayoutSize(parent).height;
        int y = in.top;
        for (int i = 0; i < n; i++) {
            Component c = parent.getComponent(i);
            ColumnConstraints cc = of(c);
            Dimension d = c.getPreferredSize();
            int h = d.height;
            if (cc.vertical == ColumnConstraints.FILL && fillers > 0 && extra > 0) {
                h += extra / fillers;
            }
            int w = cc.horizontal == ColumnConstraints.FILL ? width : Math.min(d.width, width);
            c.setBounds(in.left, y, w, h);
            y += h + gap;
        }
    }

    public float getLayoutAlignmentX(Container target) {
        return 0f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0f;
    }

    public void invalidateLayout(Container target) {
    }
}
