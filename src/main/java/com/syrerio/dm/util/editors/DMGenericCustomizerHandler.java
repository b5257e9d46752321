/*
 * Couples a customizer view with bean property edits. When an editor reports a change, wasModified
 * writes that editor's value into the bean through the property's write method and reports veto or
 * argument errors. It then forwards the event to an optional chained handler and calls the
 * refreshEditors hook. Finally it re-reads every property from the bean, so editors show any side
 * effects of the write. The customizer's properties, editors, views and values arrays are used in
 * parallel by index, so they must line up and have equal length.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyVetoException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * In the base class, every hook either defers to the chained handler when one is set, or does
 * nothing and returns null.
 */
public class DMGenericCustomizerHandler {


    private static final String COPYRIGHT = CpR.getCpR();
    private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

    private DMGenericCustomizer ivCustomizer;
    /**
     * Never null, because setEditorSearchPath turns a null argument into an empty array.
     */
    private String[] ivSearchPath = new String[0];
    /**
     * Optional next handler in a chain. initPropertyEditor, findPropertyEditorClass and
     * wasModified pass their calls on to it.
     */
    private DMGenericCustomizerHandler ivMulticastedHandler;

    public DMGenericCustomizerHandler(){
        this(null);
    }

    public DMGenericCustomizerHandler(
            DMGenericCustomizer customizer
    ){
        setCustomizerView(customizer);
    }

    public void setCustomizerView(
            DMGenericCustomizer customizer
    ){
        ivCustomizer = customizer;
    }

    public DMGenericCustomizer getCustomizerView(){
        return ivCustomizer;
    }

    public void setCustomizerHandler(
            DMGenericCustomizerHandler handler
    ) {
        ivMulticastedHandler = handler;
    }

    public DMGenericCustomizerHandler getCustomizerHandler(){
        return ivMulticastedHandler;
    }

    public void initPropertyEditor(String pPropertyName, PropertyEditor pPropertyEditor) {
        if(ivMulticastedHandler != null){
            ivMulticastedHandler.initPropertyEditor(pPropertyName, pPropertyEditor);
        }
    }

    /**
     * Returns the chained handler's non-null answer. Otherwise it returns null, since there is no
     * lookup of its own.
     */
    public Class findPropertyEditorClass(String pPropertyEditorName) {
        if(ivMulticastedHandler != null){
            Class result = ivMulticastedHandler.findPropertyEditorClass(pPropertyEditorName);
            if(result != null) return result;
        }


        return null;
    }

    public String[] getEditorSearchPath() {
        return ivSearchPath;
    }

    public void setEditorSearchPath(String[] pSearchPath) {
        if(pSearchPath == null)
            pSearchPath = new String[0];
        ivSearchPath = pSearchPath;
    }


    /**
     * Empty hook. wasModified calls it with the rebuilt event, or with null when the event's
     * source was not one of the customizer's editors.
     */
    public synchronized void refreshEditors(PropertyChangeEvent pEvt){
    }

    public synchronized void wasModified(PropertyChangeEvent pEvt){
        // Supplies the number-format text for the IllegalArgumentException branch. The cast throws
        // ClassCastException if the bundle found is not a ListResourceBundle.
        ResourceBundle localRes = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources", Locale.getDefault());
        // With no bean there is nothing to write or re-read. The chained handler and
        // refreshEditors are not reached either.
        if(ivCustomizer.bean()==null){
            return; //No bean
        }
        java.beans.PropertyDescriptor[] properties = ivCustomizer.getProperties();
        java.beans.PropertyEditor[] editors = ivCustomizer.getEditors();
        Component[] views = ivCustomizer.getViews();
        PropertyChangeEvent newEvt = null;

        PropertyEditor editorSource = null;
        if(pEvt.getSource() instanceof PropertyEditor){
            editorSource = (PropertyEditor)pEvt.getSource();
            // Matches by identity. The index found also selects the property, the view and the
            // cached value.
            for ( int i = 0 ; i < editors.length ; i++ ) {
                if(editors[i] == editorSource){ //We found the source... update its property

                    PropertyDescriptor curProp = ivCustomizer.getProperties()[i];
                    Component view = views[i];
                    Object newVal = editorSource.getValue(); // get the new variable

                    // The old value is left null, so whoever receives this event cannot compare
                    // old and new values.
                    newEvt = new PropertyChangeEvent(pEvt.getSource(), curProp.getName(), null, editorSource.getValue());

                    // The cache is updated before the write. If the write is vetoed, the re-read
                    // loop below finds the bean's unchanged value, sees that it differs from
                    // newVal, and puts it back into the cache and the editor.
                    ivCustomizer.getValues()[i] = newVal; // store the new value

                    // A read-only property has a null write method. invoke then throws
                    // NullPointerException, which the generic Exception branch reports.
                    Method writeMethod = curProp.getWriteMethod();
                    try{
                        Object[] args = new Object[1];
                        args[0] = newVal;
                        writeMethod.invoke(ivCustomizer.bean(), args);
                        ((Container)getCustomizerView()).validate();
                    } catch (InvocationTargetException iEx) {
                        trace.save(getClass().getName(), iEx);
                        // A vetoed change only produces a warning carrying the veto's message. Any
                        // other exception thrown by the setter is reported as an error.
                        if (iEx.getTargetException() instanceof PropertyVetoException){
                            String msg = "DMGenericCustomizerHandler: " + ivCustomizer.res.getString("InvocationTargetException") + " " + curProp.getName();
                            ivCustomizer.warning(msg + " " + iEx.getTargetException().getMessage());
                            trace.log(getClass().getName(), msg);
                        }
                        else{
                            String msg = "DMGenericCustomizerHandler: " + ivCustomizer.res.getString("UnexpectedException") + " " + curProp.getName();
                            ivCustomizer.error(msg, iEx);
                            trace.log(getClass().getName(), msg);
                        }

                    }catch ( IllegalArgumentException iaex ) {
                        // invoke throws this when the value's type does not fit the setter's
                        // parameter, for example a String for an int property. It is shown both as
                        // a warning and in a modal dialog.
                        trace.save(getClass().getName(), iaex);
                        String msg = curProp.getName() + ": " + localRes.getString("NumFormatInvalid2");
                        ivCustomizer.warning(msg);
                        JOptionPane.showMessageDialog((UFFrame) UFFrame.getTopLevelParent(ivCustomizer), msg, "Warning",JOptionPane.ERROR_MESSAGE);
                    }catch( Exception ex ) {
                        String msg = "DMGenericCustomizerHandler: " + ivCustomizer.res.getString("UnexpectedException") + " " + curProp.getName();
                        ivCustomizer.error(msg, ex);
                        trace.log(getClass().getName(), msg);
                    }

                    // Only property canvases are repainted here. Other views are repainted by the
                    // loop below, and only if their value changed.
                    if(view!=null && view instanceof DMPropertyCanvas)
                        view.repaint();

                    // Only the first editor that matches is handled.
                    break;
                }
            }
        }

        // The chained handler gets the rebuilt event, which carries the property name, when one
        // was made. Otherwise it gets the original event.
        if(ivMulticastedHandler != null){
            if(newEvt != null)
                ivMulticastedHandler.wasModified(newEvt);
            else
                ivMulticastedHandler.wasModified(pEvt);
        }

        refreshEditors(newEvt);

        Object curVal;
        // Every property is re-read, not just the edited one, so changes the setter made to other
        // properties reach their editors too.
        for ( int i = 0 ; i < properties.length ; i++ ) {
            try{
                Method readMethod = properties[i].getReadMethod();
                Object[] args = new Object[0];
                curVal = readMethod.invoke(ivCustomizer.bean(), args);
            }catch(Exception ex){
                // A failed read, including a property with no read method, is treated as the value
                // null.
                curVal = null;
                trace.save(getClass().getName(), ex);
            }

            // A value counts as changed only if it differs by reference and is either null or not
            // equal. Example: cached Integer 5 and a newly read Integer 5 are equal, so nothing
            // happens. Cached 5 and read null counts as a change.
            if(curVal != ivCustomizer.getValues()[i] && (curVal == null || !curVal.equals(ivCustomizer.getValues()[i]))){
                // values did change
                ivCustomizer.getValues()[i] = curVal; // store the new value

                // A property without an editor still gets its cached value updated, but nothing is
                // shown.
                if(editors[i] != null){
                    editors[i].setValue(curVal);
                    if(views[i] != null)
                        views[i].repaint();
                }
            }
        }

        // A bean that is also a Component is repainted once all properties are synchronised.
        if(Beans.isInstanceOf(ivCustomizer.bean(), Component.class)){
            ((Component)Beans.getInstanceOf(ivCustomizer.bean(), Component.class)).repaint();
        }
    }

    public String getOwnActionLabel(
            String pPropertyName
    ) {
        // Returns null, meaning the base handler offers no label of its own.
        return null;
    }

    public void ownAction(
            String pPropertyName,
            DMPropertyEditor pPropertyEditor,
            Frame pParentFrame
    ) {
    }
}
