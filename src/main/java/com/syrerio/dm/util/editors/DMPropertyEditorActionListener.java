package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//**************************************************************************
//  DMPropertyEditorActionListener.java
//  This class is responsible for invoking the widget message handler for the
//  handling of all UI functions.
//
//**************************************************************************
class DMPropertyEditorActionListener implements ActionListener {

    private static final String COPYRIGHT = CpR.getCpR();

    /**
     * Receives every action from this listener, together with the property name and the owning
     * editor, so one handler can serve many properties.
     */
    private DMGenericCustomizerHandler ivPH;
    private DMPropertyEditor ivPE; //reference to owning property editor
    private String ivPropertyName;

    //**********************************************************************
    // Constructor
    //**********************************************************************
    public DMPropertyEditorActionListener(
        DMGenericCustomizerHandler handler,
        DMPropertyEditor editor,
        String name) {

        super();
        ivPH = handler;
        ivPE = editor;
        ivPropertyName = name;
    }

    //**********************************************************************
    // Need to implement this to support ActionListener
    //**********************************************************************
    public void actionPerformed(ActionEvent e) {
        // The event source must be an AWT Component; the top-level parent is cast to Frame, so a
        // component hosted in a non-Frame window fails with a ClassCastException here.
        Component source = (Component) e.getSource();
        Frame container = (Frame) UFFrame.getTopLevelParent(source);
        //call the ownAction() method of the switchboard instance
        ivPH.ownAction(ivPropertyName, ivPE, container);
    }
}
