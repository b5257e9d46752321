// Stand-in for the installer builder's column layout constraints.
package com.installshield.swing;

/**
 * How a component sits in a ColumnLayout: vertically and horizontally, 1 keeps its preferred
 * size and 2 stretches it over the space left.
 */
public class ColumnConstraints {
    public static final int PREFERRED = 1;
    public static final int FILL = 2;

    final int vertical;
    final int horizontal;

    public ColumnConstraints(int vertical, int horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }
}
