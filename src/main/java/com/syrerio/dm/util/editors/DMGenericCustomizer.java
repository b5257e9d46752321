/*
 * Builds a Swing panel that introspects a bean's own properties, leaving out those inherited from
 * its superclass, and shows a label and an editing component for each readable property that is
 * neither hidden nor expert. setObject drives the whole process: it loads the descriptors, picks a
 * handler and an optional layout class named after the bean's class, reads each value, asks
 * findEditor for a PropertyEditor and view, and places them either in a default two-column grid or
 * at positions and group boxes given by the layout class. Editor changes travel two ways:
 * EditedAdaptor passes them to the handler's wasModified, and propertyChange refires them through
 * pcs under the property's name. The descriptor, editor, value, view and label arrays share one
 * index order, and properties that are skipped leave null slots.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.DmForNt.util.ImageLoader;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFGroupBox;
import com.syrerio.uif.controls.UFPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

/**
 * DMGenericCustomizer is the main DM Customizer.
 */
public class DMGenericCustomizer extends UFPanel implements Customizer, PropertyChangeListener {
    private static final String COPYRIGHT = CpR.getCpR();

    /**
     * Builds the grid panel that holds the property labels and editors.
     */
    public DMGenericCustomizer() {
        super(true);

        // Instance field initializers run before this body, so ivGridBagPanel, trace and res
        // already exist here.
        gbl = new GridBagLayout();
        ivGridBagPanel.setLayout(gbl);
        ivGridBagPanel.setBorder(bevelBorder);

        gbcLabel = new GridBagConstraints();
        // Labels weigh 0.5 and views 1.0, so extra horizontal space goes one third to the label
        // column and two thirds to the view column.
        gbcLabel.weightx = 0.5;
        gbcLabel.fill = GridBagConstraints.HORIZONTAL;
        gbcLabel.insets = insets3;
        gbcLabel.anchor = GridBagConstraints.WEST;

        gbcView = new GridBagConstraints();
        gbcView.weightx = 1.0;
        // REMAINDER makes each view the last cell on its row, so the next label starts a new row.
        gbcView.gridwidth = GridBagConstraints.REMAINDER;
        gbcView.fill = GridBagConstraints.HORIZONTAL;
        gbcView.insets = insets3;
        gbcView.anchor = GridBagConstraints.WEST;

        setLayout(new BorderLayout());
        add("Center", ivGridBagPanel);

        // pcs is created last, so addPropertyChangeListener checks it for null to cope with calls
        // that arrive before this line runs.
        pcs = new PropertyChangeSupport(this);
    }

    ///////////////////////////////////////////////////////////////////// Public
    /////////////////////////////////////////////////////////////////////////////
    /************************************************************************
     *  *********************************************************************
     * Public Routine
     */

    private static int INSET_TOP = 3;
    private static int INSET_BOTTOM = 3;
    private static int INSET_RIGHT = 5;
    private static int INSET_LEFT = 5;
    /**
     * Static initializers run in textual order, so the four INSET values are already set here: 3
     * pixels top and bottom, 5 pixels left and right.
     */
    public static final Insets insets3 = new Insets(INSET_TOP,INSET_LEFT,INSET_BOTTOM,INSET_RIGHT);

    /**
     * Every caught exception in this class is saved here under the class name and is otherwise not
     * rethrown.
     */
    private DmForNtTrace trace = DmForNtTrace.getTraceInstance();
    /**
     * Appended to each display name, so "Width" becomes the label "Width: ".
     */
    public  static String COLON = ": ";
    public  static final Border emptyBorder5 = new EmptyBorder(5, 5, 5, 5);

    public  static final Border bevelBorder = new BevelBorder(BevelBorder.LOWERED);
    /**
     * An etched line with 5 pixels of padding inside it, used as the frame of titled group boxes.
     */
    public  static final Border etchedBorder5 = new CompoundBorder(new EtchedBorder(), DMGenericCustomizer.emptyBorder5);
    public  static final Border loweredBorder = new SoftBevelBorder(BevelBorder.LOWERED);

    /**
     * Loaded for the default locale when the object is built; the cast requires the bundle that is
     * found to be a ListResourceBundle.
     */
    ListResourceBundle res = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources", Locale.getDefault());

    private Object ivBean;
    /**
     * These arrays are indexed like ivPDes, so entry i in each one belongs to descriptor i.
     */
    private PropertyDescriptor ivPDes[];
    private PropertyEditor     ivPEdi[];
    private Object             ivValues[];
    private Component          ivViews[];
    private JLabel         ivLabels[];
    private UFButton           ivButtons[];
    /**
     * Either set through setHandler or created on the first setObject call, then reused for every
     * later bean.
     */
    private DMGenericCustomizerHandler ivCustomHandler;

    private static int hpad = 2;

    private int labelWidth = 100;
    private int viewWidth  = 110;

    /**
     * Running totals that only grow through the setPreferred methods; nothing in this class resets
     * them, so they keep accumulating across setObject calls.
     */
    private int preferred_height,
                preferred_width;
    private int maxHeight = 500;
    private int maxWidth = 600;

    private GridBagLayout gbl;
    private GridBagConstraints gbcView;
    private GridBagConstraints gbcLabel;
    private GridBagConstraints gbcButton;
    private UFPanel ivGridBagPanel = new UFPanel();

    /**
     * Carries editor changes, refired by propertyChange under the property's name, to listeners
     * added through addPropertyChangeListener.
     */
    protected PropertyChangeSupport pcs;


    /**
     * Method setHandler
     * @param   aHandler the handler that receives the editing events
     */
    public void setHandler(DMGenericCustomizerHandler aHandler)
    {
        // Editors that setObject has already built keep notifying the handler captured in their
        // EditedAdaptor, so the handler has to be set before setObject to receive their edits.
        this.ivCustomHandler = aHandler;
        this.ivCustomHandler.setCustomizerView(this);
    }

    /**
     * Method getHandler
     * @return  the current handler
     */
    public DMGenericCustomizerHandler getHandler()
    {
        return ivCustomHandler;
    }


    /**
     * return the PropertyEditor instance associated with the property
     * identified by name.
     */
    public PropertyEditor getEditorByPropertyName(String aName)
    {
        PropertyEditor lEditor;
        PropertyDescriptor lDescriptors[];

        // Scans the descriptors by name and returns the editor at the same index; the result is
        // null when the name is absent or the property got no editor, and the call needs setObject
        // to have filled the arrays.
        lDescriptors = this.getProperties();
        lEditor = null;

        for(int i = 0 ; i < lDescriptors.length ; i++)
        {
            if(lDescriptors[i].getName().equals(aName))
            {
                lEditor = this.getEditors()[i];
                break;
            }
        }

        return lEditor;
    }

    /**
     * return the Component associated with the property
     * identified by name.
     */
     public Component getViewByPropertyName(String aName)
    {
        Component lView;
        PropertyDescriptor lDescriptors[];

        lDescriptors = this.getProperties();
        lView = null;

        // Same index scan as getEditorByPropertyName; it yields null for properties that were
        // skipped or not placed.
        for(int i = 0 ; i < lDescriptors.length ; i++)
        {
            if(lDescriptors[i].getName().equals(aName))
            {
                lView = this.getViews()[i];
                break;
            }
        }

        return lView;
    }


    /**
     * addPropertyChangeListener method comment.
     */
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        // The listener is registered twice, so it receives both the component's own bound-property
        // events and the editor changes refired through pcs.
        super.addPropertyChangeListener(pcl);
        if (pcs != null) {
            pcs.addPropertyChangeListener(pcl);
        }
    }

    /**
     * removePropertyChangeListener method comment.
     */
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        super.removePropertyChangeListener(pcl);
        pcs.removePropertyChangeListener(pcl);
    }


    /**
     * Find and builds the LayoutManager
     */
    private DMCustomizerLayoutManager getLayoutManager()
    {
        DMCustomizerLayoutManager layoutManager = null;
        // For a bean of class com.x.Foo this looks up com.x.FooLayout; when that class is absent,
        // null selects the default grid.
        String lManagerName = ivBean.getClass().getName() + "Layout";
        Class  lManagerClass = null;

        try
        {
            lManagerClass = Class.forName(lManagerName);
            // Needs an accessible no-argument constructor; any failure other than a missing class
            // is traced and also yields null.
            layoutManager = (DMCustomizerLayoutManager) lManagerClass.newInstance();
        }
        catch (ClassNotFoundException ex)
        {
            // no layout class: the default grid is used
        }
        catch (Exception e)
        {
            trace.save(this.getClass().getName(),e);
        }

        return layoutManager;
    }

    /**
     * Loads the bean's "Handler" class, falling back to the generic handler.
     */
    private DMGenericCustomizerHandler createDefaultHandler()
    {
        DMGenericCustomizerHandler lCustomizer = null;
        Class lCustomizerClass = null;

        // For a bean of class com.x.Foo this looks up com.x.FooHandler; when it is absent or
        // cannot be built, the generic handler is used instead.
        String lCustomizerName = ivBean.getClass().getName() + "Handler";

        try
        {
            lCustomizerClass = Class.forName(lCustomizerName);
            lCustomizer = (DMGenericCustomizerHandler) lCustomizerClass.newInstance();
            lCustomizer.setCustomizerView(this);
            if(ivCustomHandler != null)
            {
                lCustomizer.setCustomizerHandler(ivCustomHandler);
            }
        }
        catch (ClassNotFoundException ex)
        {
            lCustomizer = new DMGenericCustomizerHandler(this);
            if(ivCustomHandler != null)
            {
                lCustomizer.setCustomizerHandler(ivCustomHandler);
            }
        }
        catch (Exception e)
        {
            trace.save(this.getClass().getName(),e);
            lCustomizer = new DMGenericCustomizerHandler(this);
        }

    return lCustomizer;
    }


    /**
     * set the bean for which we will provide a customized view.
     * @param bean the bean to customize
     */
     public void setObject(Object bean) {
         ivBean = bean;

         // Clears the previous bean's labels and views so the same panel can show a new bean.
         ivGridBagPanel.removeAll();

         if(ivCustomHandler == null)
         {
            // The handler is chosen only once, so a later bean of another class keeps the first
            // bean's handler.
            ivCustomHandler = createDefaultHandler();
         }

        try {
            // On an introspection failure the error is traced, error() is called, and the method
            // returns with an empty panel while the arrays still hold the previous bean's data.
            ivPDes = loadPropertiesFor(ivBean);
        }
        catch (Exception e) {
            trace.save(this.getClass().getName(), e);
            error("DMGenericCustomizer: " + res.getString("IntrospectionException"), e);
            return;
        }

        // The arrays are sized to every descriptor, hidden and expert ones included, so their
        // indexes line up with ivPDes.
        ivPEdi    = new PropertyEditor[ ivPDes.length];
        ivValues  = new Object[        ivPDes.length];
        ivViews   = new Component[     ivPDes.length];
        ivLabels  = new JLabel[        ivPDes.length];
        ivButtons = new UFButton[      ivPDes.length];

        // One adaptor serves all editors and is bound to the handler that is current at this
        // moment.
        EditedAdaptor editedListener = new EditedAdaptor(this.ivCustomHandler);

        DMCustomizerLayoutManager lLayoutManager = getLayoutManager();

        String lPropDisplayName;
        String lPropIcon = null;
        Class  lPropType;
        Method lPropReader;
        Method lPropWriter;
        Component lPView;

        PropertyDescriptor lPDes;

        // Maps each group name to its box so that later properties of the same group join the same
        // box; with capacity 50 and load factor 50 it rehashes only after 2500 entries.
        Hashtable lGroups = new Hashtable(50,50.0f);

        for (int i=0; i < ivPDes.length; i++)
        {
            // Hidden and expert properties get no label or view, and their array slots stay null.
            if(ivPDes[i].isHidden())
                continue;

            if(ivPDes[i].isExpert())
                continue;

            lPropDisplayName = ivPDes[i].getDisplayName();
            lPDes            = ivPDes[i];

            lPropIcon  = null;
            if (lPDes instanceof DMPropertyDescriptor)
            {
                lPropIcon = ((DMPropertyDescriptor  ) lPDes).getIconName();
            }

            lPropType   = ivPDes[i].getPropertyType();
            lPropReader = ivPDes[i].getReadMethod();
            lPropWriter = ivPDes[i].getWriteMethod();

            // Write-only properties are skipped because there is no value to show.
            if (lPropReader == null) continue;
            Object args[] = { };

            try
            {
                // Read-only properties are shown as a plain label of the value's text and get no
                // editor; a null value throws here, and the catch skips the property.
                ivValues[i] = lPropReader.invoke(ivBean, args);
                if (lPropWriter != null)
                {
                    lPView = findEditor(ivBean, i, ivValues[i], lPropType, editedListener);
                }
                else
                {
                    lPView = new JLabel(ivValues[i].toString());
                }
            }
            catch (Exception e)
            {
                trace.save(this.getClass().getName(),e);
                continue;
            }

            // A null view means findEditor found nothing usable, so the property gets no label or
            // view.
            if(lPView == null)
            {
                continue;
            }
            else
            {
                ivLabels[i] = new JLabel();

                if((lPropDisplayName != null) && !lPropDisplayName.equals(""))
                     ivLabels[i].setText(lPropDisplayName + COLON);
                else     ivLabels[i].setText("");

                if(lPropIcon == null || lPropIcon.equals(""))
                {
                    ivLabels[i].setIcon(null);
                }
                else
                {
                    ImageIcon lImageIcon = new ImageIcon(ImageLoader.getImage(lPropIcon));
                    ivLabels[i].setIcon(lImageIcon);
                }
                // Without a layout class every property goes into the two-column grid; otherwise
                // the layout class decides rows, columns and groups.
                if (lLayoutManager == null)
                    buildGrid(i, lPView);
                else
                    buildGridLayMgr(i, lPView, lLayoutManager, lGroups);
            }
        }
    }

    /**
     * Method buildGrid
     */
    private void buildGrid(int aPropPos, Component aComp)
    {
        // Build Label
        gbcLabel.gridx      = 1;
        // Labels take column 1 and views column 2; setConstraints stores a copy of the
        // constraints, so the same objects can be reused for every row.
        gbcView.gridx       = 2;
        gbcView.gridwidth   = GridBagConstraints.REMAINDER;

        gbl.setConstraints(ivLabels[aPropPos], gbcLabel);
        ivGridBagPanel.add(ivLabels[aPropPos]);

            try
            {
                // Adds the label's size plus insets to the running totals; a failure is only
                // traced.
                this.setPreferredDimensions(ivLabels[aPropPos], insets3);
            }
            catch (Exception e)
            {
                trace.save(this.getClass().getName(),e);
            }

        // Build Property Viewer
        ivViews[aPropPos]   = aComp;

        gbl.setConstraints(ivViews[aPropPos], gbcView);
        ivGridBagPanel.add(ivViews[aPropPos]);

            try
            {
                this.setPreferredDimensions(ivViews[aPropPos], insets3);
            }
            catch (Exception e1)
            {
                trace.save(this.getClass().getName(),e1);
            }
    }

    /**
     * Method buildGridLayMgr
     */
    private void buildGridLayMgr(int aPropPos, Component aComp, DMCustomizerLayoutManager aLayoutManager, Hashtable aGroups)
    {
        // Layout info is looked up by property name, and a property with no entry is not placed at
        // all.
        DMCustomizerLayoutInfo lLayoutInfo =
            (DMCustomizerLayoutInfo) aLayoutManager.get(ivPDes[aPropPos].getName());
        UFGroupBox lGroupBox = null;

        if(lLayoutInfo != null && lLayoutInfo.group_name == null)
        {
            // Build Label
            gbcLabel.gridy      = lLayoutInfo.label_x;
            // The "_x" fields give the row and the "_y" fields the column: label_x 2 and label_y 1
            // put the label at row 2, column 1.
            gbcLabel.gridx      = lLayoutInfo.label_y;

            // A label column of 0 leaves the label out of the panel, although its size is still
            // added to the totals below.
            if(lLayoutInfo.label_y != 0)
            {
                gbl.setConstraints(ivLabels[aPropPos], gbcLabel);
                ivGridBagPanel.add(ivLabels[aPropPos]);
            }

                try
                {
                    this.setPreferredDimensions(ivLabels[aPropPos], insets3);
                }
                catch (Exception e)
                {
                    trace.save(this.getClass().getName(),e);
                }

            // Build Property Viewer
            ivViews[aPropPos]   = aComp;

            gbcView.gridy      = lLayoutInfo.prop_x;
            gbcView.gridx      = lLayoutInfo.prop_y;
            gbl.setConstraints(ivViews[aPropPos], gbcView);
            ivGridBagPanel.add(ivViews[aPropPos]);

            // Set Prefered dimension
                try
                {
                    this.setPreferredDimensions(ivViews[aPropPos], insets3);
                }
                catch (Exception e1)
                {
                    trace.save(this.getClass().getName(),e1);
                }
        }
        else    // lLayoutInfo is in a Group
        {
            // A null layout info ends up in this branch, so the property gets a label but no view
            // and nothing is added to the panel.
            if(lLayoutInfo != null)
            {
                // The isEmpty check only spares a lookup on an empty table.
                if(!aGroups.isEmpty())
                    lGroupBox = (UFGroupBox) aGroups.get(lLayoutInfo.group_name);

                if(lGroupBox == null)
                {
                    // Create GroupBox here
                    DMCustomizerLayoutInfo lLayoutGroup = (DMCustomizerLayoutInfo) aLayoutManager.get(lLayoutInfo.group_name);

                    lGroupBox = new UFGroupBox("");
                    lGroupBox.setLayout(new GridBagLayout());

                    // A null title gives a plain 5-pixel border; otherwise the box gets a titled
                    // etched border.
                    if(lLayoutGroup.group_name == null)
                        lGroupBox.setBorder(emptyBorder5);
                    else
                        lGroupBox.setBorder(new TitledBorder(etchedBorder5, lLayoutGroup.group_name));

                    // The box is stored before its first field is added, so the next property in
                    // this group reuses it.
                    aGroups.put(lLayoutInfo.group_name, lGroupBox);

                    // Build Label: set the panel on this row and columns
                    gbcLabel.gridy      = lLayoutGroup.label_x;
                    gbcLabel.gridx      = lLayoutGroup.label_y;
                    gbcLabel.gridwidth  = lLayoutGroup.prop_x;
                    gbcLabel.fill       = GridBagConstraints.HORIZONTAL;

                    gbl.setConstraints(lGroupBox, gbcLabel);
                    ivGridBagPanel.add(lGroupBox);

                    // Resets the span and fill after placing the box, so later labels take one
                    // cell and do not stretch.
                    gbcLabel.fill      = GridBagConstraints.NONE;
                    gbcLabel.gridwidth = 1;
                }

                // Inside a group, labels and views are positioned in the box's own grid, with row
                // and column numbers relative to the box.
                GridBagLayout lGBL = (GridBagLayout) lGroupBox.getLayout();

                // Build Label
                gbcLabel.gridy      = lLayoutInfo.label_x;
                gbcLabel.gridx      = lLayoutInfo.label_y;

                // The same rule applies as in the main grid: a label column of 0 leaves the label
                // out.
                if(lLayoutInfo.label_y != 0)
                {
                    lGBL.  setConstraints(ivLabels[aPropPos], gbcLabel);
                    lGroupBox.add(ivLabels[aPropPos]);
                }

                    try
                    {
                        this.setPreferredDimensions(ivLabels[aPropPos], insets3);
                    }
                    catch (Exception e1)
                    {
                        trace.save(this.getClass().getName(),e1);
                    }

                // Build Property Viewer
                ivViews[aPropPos]   = aComp;

                gbcView.gridy      = lLayoutInfo.prop_x;
                gbcView.gridx      = lLayoutInfo.prop_y;
                lGBL.setConstraints(ivViews[aPropPos], gbcView);
                lGroupBox.add(ivViews[aPropPos]);

                // Set Prefered dimension
                    try
                    {
                        this.setPreferredDimensions(ivViews[aPropPos], insets3);
                    }
                    catch (Exception e1)
                    {
                        trace.save(this.getClass().getName(),e1);
                    }

            } // End if DMCustomizerLayoutInfo != null
        }
    }

    /**
     * Adds the component's preferred size plus the insets to the accumulated
     * preferred height and width.
     */
    public void setPreferredDimensions(Component aComp, Insets aInset)
    {
        // Both dimensions are summed for every component: a 20×80 component with insets3 adds 26
        // to the height and 90 to the width, so the totals do not measure the grid's actual
        // extent.
        preferred_height += aComp.getPreferredSize().height + aInset.top + aInset.bottom;
        preferred_width  += aComp.getPreferredSize().width  + aInset.right + aInset.left;
    }

    /**
     * Adds the component's preferred height plus the given margins to the
     * accumulated preferred height.
     */
    public void setPreferredHeight(Component aComp, int aTopInt, int aBotInt)
    {
        // Only the height total changes here, by the component's preferred height plus both
        // margins.
        preferred_height += aComp.getPreferredSize().height + aTopInt + aBotInt;
    }

    public void setPreferredWidth(Component aComp, int aLeftInt, int aRightInt)
    {
        // Only the width total changes here, by the component's preferred width plus both margins.
        preferred_width += aComp.getPreferredSize().width + aLeftInt + aRightInt;
    }

    /**
     * return the Object on which this Customizer will customize properties for.
     * @return Object   usually the same object values was passed to setObject()
     */
    public Object bean() {
        // Null until setObject has been called.
        return ivBean;
    }

    /**
     * can be called to get the array of PropertyEditors being used for the
     * current bean. The order and content of this array should correspond to
     * the order and content of the array returned by getProperties()
     * @return PropertyEditor[]
     */
    public PropertyEditor[] getEditors() {
        // Returns the field itself, so changes a caller makes to the array alter this customizer's
        // state; slots are null where no editor was found.
        return ivPEdi;
    }

    /**
     * can be called to get array of PropertyDescriptors with configuration
     * settings for each property controlled by this Customizer. These property
     * descriptors are obtained by introspection of the object passed via
     * setObject, excluding those of its superclass.
     * @return PropertyDescriptor[]
     */
    public PropertyDescriptor[] getProperties() {
        // Holds every descriptor, hidden and expert ones included, in the order the introspector
        // returned them.
        return ivPDes;
    }

    /**
     * can be called to get array of property values for the current bean. This
     * should correspond in order and content to the array obtained from the
     * getProperties() method.
     * @return Object[]
     */
    public Object[] getValues() {
                // Only values that were read successfully are filled in; the others stay null.
                return ivValues;
    }

    /**
     * can be called to get array of AWT components being used to edit the
     * bean's property values. The order and content of this array should
     * correspond to the order and content of the array obtained from the
     * getProperties() method.
     * @return Component[]
     */
    public Component[] getViews() {
        // Views are present only for properties actually placed in the panel.
        return ivViews;
    }

    /**
     * An empty hook that subclasses may override; nothing in this class calls it.
     */
    public void warning(String aWarn) {
    // Do nothing
    }


    /**
     * An empty hook that setObject calls when introspection fails; subclasses may override it to
     * report the error.
     */
    public void error(String aError, Exception aEx) {
    // Do nothing
    }

    ///////////////////////////////////////////////////////////////////// Private
    /////////////////////////////////////////////////////////////////////////////
    /************************************************************************
     *  *********************************************************************
     * Private Routine
     */

    private PropertyDescriptor[] loadPropertiesFor(Object o) throws Exception {

        // With the superclass as stop class, only the properties that the bean's own class
        // declares are returned.
        BeanInfo bi = Introspector.getBeanInfo(
            o.getClass(),
            o.getClass().getSuperclass());
        PropertyDescriptor properties[] = bi.getPropertyDescriptors();

        return properties;
    }

    private Component findEditor(Object o, int i, Object v,
        Class aPropertyType,
        PropertyChangeListener l) throws Exception {

        PropertyEditor pe = null;
        PropertyDescriptor pd = ivPDes[i];
        Component c = null;
        // Resolution order: first the handler's editor class for this name, then the descriptor's
        // own editor class, then the built-in editors for primitive and wrapper types, then
        // PropertyEditorManager, and finally a button for complex beans.
        Class eclazz = ivCustomHandler.findPropertyEditorClass(pd.getName());

        if (eclazz == null)
            eclazz = pd.getPropertyEditorClass();

        if (eclazz != null) {
            try {
                // If instantiation fails, the built-in type editors are not tried, and the search
                // falls through to PropertyEditorManager.
                pe = (PropertyEditor)eclazz.newInstance();
            } catch (Exception ex) {
                trace.save(this.getClass().getName(),ex);
            }
        } else {

                // For example, an int or Integer property with no editor class of its own gets
                // DMPropertyIntegerEditor.
                if ((aPropertyType == Boolean.TYPE) || (aPropertyType == Boolean.class))
                    pe = new DMPropertyChoiceBooleanEditor();
            else if ((aPropertyType == Double.TYPE) || (aPropertyType == Double.class))
                         pe = new DMPropertyDoubleEditor();
            else if ((aPropertyType == Float.TYPE) || (aPropertyType == Float.class))
                         pe = new DMPropertyFloatEditor();
            else if ((aPropertyType == Integer.TYPE) || (aPropertyType == Integer.class))
                         pe = new DMPropertyIntegerEditor();
            else if ((aPropertyType == Long.TYPE) || (aPropertyType == Long.class))
                         pe = new DMPropertyLongEditor();
            else if ((aPropertyType == Short.TYPE) || (aPropertyType == Short.class))
                         pe = new DMPropertyShortEditor();
        }
        if (pe == null) {
            // Find by the Property Editor Manager
            pe = PropertyEditorManager.findEditor(aPropertyType);
        }
        if (pe == null) {

            // If is a DMPropertyDescriptor check if it's a ComplexBean
            if( pd instanceof DMPropertyDescriptor
            &&  ((DMPropertyDescriptor) pd).isComplexBean())
            {
                // Uses the current value's class; a null value makes getBeanDescriptor trace an
                // exception and return null, so no button is created.
                BeanDescriptor lBD = getBeanDescriptor(v);
                if(lBD != null && lBD.getCustomizerClass() != null)
                {
                    pe = new DMPropertyButton(lBD);
                }
            }
        }

        // Stored even when null so that ivPEdi keeps its alignment with ivPDes.
        ivPEdi[i] = pe;
        if (pe == null) {
            return null;
        }

        // The handler can configure the editor before the current value is set into it.
        ivCustomHandler.initPropertyEditor(pd.getName(), pe);
        // A null value is not pushed, so the editor keeps its own default.
        if(v != null) {
            pe.setValue(v);
        }
        // The editor notifies both the shared adaptor, which reaches the handler, and this
        // customizer, which refires the change under the property name.
        pe.addPropertyChangeListener(l);

        pe.addPropertyChangeListener(this);

        // Picks the view: a paintable custom editor is wrapped in a canvas, otherwise the custom
        // editor is used directly; without one, tags give a selector and text gives a text field.
        if (pe.supportsCustomEditor()) {
            if (pe.isPaintable()) {
                c = new DMPropertyCanvas(this, pe, pd.getName());
            } else {
                c = pe.getCustomEditor();
            }
        } else  if (pe.getTags() != null) {
                c = new DMPropertySelector(pe);
            } else if (pe.getAsText() != null) {
                c = new DMPropertyText(pe);
            } else {
                // Returning null here still leaves the editor stored in ivPEdi and its listeners
                // attached.
                return null;
            }
        return c;
    }

    /**
     * retrieve the bean descriptor of the bean
     * @return BeanDescriptor descriptor
     * @param aBean a Bean
     */
    private BeanDescriptor getBeanDescriptor(Object aBean)
    {
        BeanDescriptor lBD = null;
        BeanInfo  lBI = null;
        
        try
        {
            // Unlike loadPropertiesFor, this introspects the value's whole class hierarchy; any
            // failure is traced and yields null.
            lBI = Introspector.getBeanInfo(aBean.getClass());
            lBD = lBI.getBeanDescriptor();
        }
        catch (Exception e)
        {
            trace.save(this.getClass().getName(),e);
        }
        return lBD;
    }

    //////////////////////////////////////////////////////////////// Listeners
    /////////////////////////////////////////////////////////////////////////////
    /************************************************************************
     *  *********************************************************************
     * Listeners
     */
    /**
     * This is a propagation of changes to the properties.
     * @param PropertyChangeEvent
     */
    @Override
    public void propertyChange(PropertyChangeEvent PropertyChangeDiffusionEvent) {
        int i=0;
        String lPropertyOldName = null;

        if(PropertyChangeDiffusionEvent != null) {
            Object lValue = PropertyChangeDiffusionEvent.getSource();
            if(lValue instanceof PropertyEditor) {
                PropertyEditor lEditor = (PropertyEditor) lValue;
                PropertyEditor lLocalEditors[] = ivPEdi;

                // Finds the editor by identity in ivPEdi and takes the property name from ivPDes
                // at the same index; an unknown source leaves the name null.
                for(i = 0 ; i < lLocalEditors.length; i++)
                {
                    if(lEditor == lLocalEditors[i]) {
                        lPropertyOldName = ivPDes[i].getName();
                        break;
                    }
                }

                // PropertyChangeSupport does not fire when the old and new values are equal and
                // non-null; a null name still reaches every listener registered without a name.
                pcs.firePropertyChange(
                    lPropertyOldName,
                    PropertyChangeDiffusionEvent.getOldValue(),
                    PropertyChangeDiffusionEvent.getNewValue());
            }
        }
    }

    /**
     * Passes each editor event unchanged to the handler's wasModified; as an inner class it also
     * holds a reference to this customizer.
     */
    public class EditedAdaptor implements PropertyChangeListener {
        private DMGenericCustomizerHandler sink;
        public EditedAdaptor(DMGenericCustomizerHandler o) {
            sink = o;
        }
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
             sink.wasModified(evt);
        }
    }
}
