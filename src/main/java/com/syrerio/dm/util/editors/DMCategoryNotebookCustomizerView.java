package com.syrerio.dm.util.editors;

import com.syrerio.uif.core.UFView;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

/**
 * <p> The class DMCategoryNotebookCustomizerView
 * </p>
 *
 */
public class DMCategoryNotebookCustomizerView extends UFView {

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    private com.syrerio.DmForNt.util.DmForNtTrace trace = com.syrerio.DmForNt.util.DmForNtTrace.getTraceInstance();
    private JTabbedPane ivTabPanel;
    public static String debugHeader = "com.syrerio.DmForNt.util.editors";


    /**
     * This Constructor initializes  the owner controller and calls the createGUI routine.
     * @param theController
     */
    public DMCategoryNotebookCustomizerView(DMCategoryNotebookCustomizer theController) {
        super(theController);

        setController(theController);

        try {
            createGUI();
        } catch (Throwable e) {
            // Failures while building the GUI are traced, not rethrown, so the constructor still
            // returns a view.
            trace.save(getClass().getName(), (Exception) e);
        }
    }


    /**
     * This routine creates the graphical user interface components for this view.
     */
    protected void createGUI() {
        // A single grid cell, so the tabbed pane fills the whole view.
        setLayout(new GridLayout(1, 1));
        ivTabPanel = new JTabbedPane();
        add(ivTabPanel);
    }


    /**
     * Adds a tab holding the customizer of the given category object.
     */
    public void addPage(Object theObject) {
        DMCategoryCustomizerModel model = ((DMCategoryCustomizerController)getController()).getModel();

        // Null objects get no tab. Tabs appear in call order, and each tab holds whatever
        // getCustomizerInstance returns for the object.
        if (theObject != null) {
            String name = model.getCategoryName(theObject);
            Image icon = model.getIcon(theObject);
            Component cust = model.getCustomizerInstance(theObject);
            Icon ic = (icon != null) ? new ImageIcon(icon) : null;

            ivTabPanel.addTab(name, ic, cust);
        }
    }
}
