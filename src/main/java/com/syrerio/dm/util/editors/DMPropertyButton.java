/*
 * A property editor whose custom editor is a single button that opens a dialog. The dialog hosts a
 * new instance of the value's bean customizer, bound to the current value, above a Done button.
 * setValue remembers the class of the last value and looks up the customizer class again through
 * Introspector when that class changes; in both cases it closes any open dialog and drops the
 * cached one. buildDialog builds the dialog lazily on a click, and closeDialog tears it down,
 * called by WindowCloser from both the Done button and the window's close box.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.Introspector;
import java.beans.PropertyEditorSupport;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DMPropertyButton extends PropertyEditorSupport implements ActionListener {
	private static final String COPYRIGHT = CpR.getCpR();
	
	/**
	 * Exceptions from introspection and from creating the customizer are recorded here instead of
	 * being thrown.
	 */
	private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

	public DMPropertyButton(){
		button.addActionListener( this);
	}
  
  JButton button = new JButton( "Property details...");
  JDialog dlg;
  /**
   * ivCustomizerClass is the class buildDialog instantiates. ivPreviousObjectClass is the class
   * setValue compares incoming values against.
   */
  Class ivCustomizerClass, ivPreviousObjectClass;
  String title;
  
  /**
   * Seeds both classes from the descriptor, so a first setValue with a value of the bean class is
   * stored without introspection.
   */
  public DMPropertyButton(BeanDescriptor bd){
    this();
    ivCustomizerClass = bd.getCustomizerClass();
    ivPreviousObjectClass = bd.getBeanClass();
  }
  
  public void actionPerformed( ActionEvent e){
		if (getValue() == null) return;
    if( e.getSource() == button){
      // The dialog is built on the first click and then reused. setValue drops it when it stores a
      // value of the same class or the value's class changes, so the next click builds a new one.
      if( dlg == null)
        buildDialog();
      // The bounds are reset on every click, so a moved or resized dialog reopens at 100,100 with
      // size 500x300.
      dlg.setBounds( 100, 100, 500, 300);
      dlg.show();
    }  
     else {
			 closeDialog();
		 }
  }

  
  /**
   * When the class matches the last one seen, the value is stored and the cached dialog dropped.
   * Otherwise the customizer class is looked up again through Introspector. A null value throws
   * NullPointerException.
   */
  public void setValue( Object value) {
      if( value.getClass().equals( ivPreviousObjectClass) ){
		      super.setValue(value);
          if (dlg != null && dlg.isVisible()) closeDialog();
          dlg = null;
          return;
      } else{
        ivPreviousObjectClass = value.getClass();
        try{
          BeanInfo bi = Introspector.getBeanInfo( ivPreviousObjectClass);
          // Returning here skips dropping the dialog, and ivCustomizerClass keeps whatever it held
          // before.
          if (bi==null) return;
          BeanDescriptor bd = bi.getBeanDescriptor();
          if( bd==null) return;
          ivCustomizerClass = bd.getCustomizerClass();
        }catch( Exception e){
		       // After a failure, execution falls through and still drops the cached dialog.
		       trace.save(this.getClass().getName(), e);
        }
        if (dlg != null && dlg.isVisible()) closeDialog();
        dlg = null;
      } 
  }
   
  public Component getCustomEditor(){
    return button;
  }
  
  public boolean isPaintable(){
    return false;
  }

  public boolean supportsCustomEditor() {
    return true;
  }
  
	/**
	 * A single instance is registered as both the Done button's action listener and the dialog's
	 * window listener, so both ways of closing go through closeDialog.
	 */
	static class WindowCloser
	extends WindowAdapter
	implements ActionListener
	{
		private DMPropertyButton owner;

		public void windowClosing(WindowEvent e)
		{
			owner.closeDialog();
		}

		public void actionPerformed(ActionEvent e)
		{
			owner.closeDialog();
		}

		WindowCloser(DMPropertyButton dmPropertyButton_)
		{
			owner = dmPropertyButton_;
			owner = dmPropertyButton_;
		}
	}

  private void buildDialog() {
    // Walks up from the button's parent to the top-level window. The cast requires that window to
    // be a JFrame.
    dlg = new JDialog( (JFrame)UFFrame.getTopLevelParent( button.getParent() ) );
    Container dlgPeer = new JPanel( new BorderLayout() );
    Container dlgPeerButtonSpace = new JPanel( new FlowLayout() );
		try{
			// The customizer class must have a no-argument constructor and be both a Component and
			// a Customizer. If anything fails, the dialog shows only the Done button.
			Component customEditor = (Component)ivCustomizerClass.newInstance();
			((Customizer)customEditor).setObject( getValue());
			dlgPeer.add( "Center", customEditor);
		}catch( Exception e){
			trace.save(this.getClass().getName(), e);
		}
    dlgPeer.add( "South", dlgPeerButtonSpace);
    JButton x = new JButton( "Done");
    dlgPeerButtonSpace.add( x);
    DMPropertyButton.WindowCloser winclose = new DMPropertyButton.WindowCloser( this);
    x.addActionListener( winclose);
    dlg.addWindowListener( winclose);
    dlg.getContentPane().add( dlgPeer);
  }

  /**
   * Hides the dialog, hands focus back to its parent, then disposes it. The dlg reference stays
   * set, so the next click shows the same dialog again unless setValue has dropped it.
   */
  private void closeDialog(){
    dlg.setVisible( false);
    dlg.getParent().requestFocus();
    dlg.dispose();
  }
  

}
