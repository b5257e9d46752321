// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

import javax.swing.JPanel;

/** A panel that shows a model and keeps its controller. */
public class UFView extends JPanel {

    private UFModel ivModel;
    private UFController ivController;

    public UFView() {
    }

    public UFView(UFController controller) {
        ivController = controller;
    }

    public void setModel(UFModel model) {
        ivModel = model;
    }

    public UFModel getModel() {
        return ivModel;
    }

    public void setController(UFController controller) {
        ivController = controller;
    }

    public UFController getController() {
        return ivController;
    }
}
