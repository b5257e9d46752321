/*
 * Opens a settings dialog when the text data view's outer panel is double-clicked. The controller
 * supplies both the view, whose panel is checked as the event source, and the settings object. The
 * settings class is introspected for a bean customizer, which is created, bound to the settings
 * and shown inside a property dialog with a help button. Introspection or customizer failures are
 * reported to the shared message window and in a message dialog rather than thrown.
 */
package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.help.HelpBroker;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.DataViewFrame;
import com.syrerio.dm.util.editors.DMPropDialog;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/*
 * This class extends the MouseAdapter to implement the mousePressed method.
 * This method is used to bring up the property dialog. When the text area is double
 * clicked.
 */
class TextDataViewMouseAdapter extends MouseAdapter 
{
  private static final String COPYRIGHT = CpR.getCpR();
  /**
   * Help topic key used for both the dialog's help button and its help key.
   */
  private static final String TEXT_VIEW_HELP = "pref.textv";
  private TextDataViewController ivDV;

   /**
   * Constructor for the TextDataViewMouseAdapter class.
   * @param inDV the controller whose settings are edited
   */
  public TextDataViewMouseAdapter(TextDataViewController inDV) 
  {
    ivDV = inDV;
  }

  /**
   * This method implements the MouseAdapter's mousePressed method. On a double click
   * it opens the settings dialog for the dataview
   * @param e of the type MouseEvent.
   */
  public void mousePressed(MouseEvent e)
  {
    // Only a double click whose source is the outer panel reacts, so clicks inside the table's
    // cells are ignored here; the controller's editable flag can switch the dialog off entirely.
    if((e.getClickCount() == 2) && (e.getSource() == ((TextDataView)ivDV.getView()).getTextDataViewArea()) && ivDV.getEditable())
    {
      ControllerSettings settings = ivDV.getControllerSettings();
      DataViewFrame frame = (DataViewFrame)UFFrame.getTopLevelParent(((TextDataView)ivDV.getView()));
      // The frame shows a waiting status while the customizer is looked up and is set back to
      // ready just before the dialog is shown.
      frame.setStatus(DataViewFrame.WAITING);

      BeanInfo bi = null;
      try 
      {
        // With no settings object, bi stays null and no dialog is built.
        if(settings != null)
          bi = Introspector.getBeanInfo(settings.getClass());
      }
      catch(IntrospectionException ex)
      {
        ResourceBundle resources = (ListResourceBundle)ListResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
        RepMessage repMessage = new RepMessage(resources.getString("IntrospectionExceptionTitle"), resources.getString("IntrospectionExceptionMessage") + settings.getClass().toString(), ex.toString(), 0);
        MessageWindow.getMessageWindow().addMessage(repMessage);
        new ShowMessageDialog(resources.getString("IntrospectionExceptionTitle"), repMessage); 
      }
      Component c = null;
      if(bi != null)
      {
        BeanDescriptor beanDescriptor = bi.getBeanDescriptor();
        if(beanDescriptor.getCustomizerClass() != null)
        {
          try
          {
            // The customizer class needs a no-argument constructor and must be both a Component
            // and a Customizer; any failure here, including a bad cast, is caught below and leaves
            // c null so no dialog opens.
            c = (Component) beanDescriptor.getCustomizerClass().newInstance();
            ((Customizer) c).setObject(settings);
          }
          catch(Exception customizerEx)
          {
            ResourceBundle resources = (ListResourceBundle)ListResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
            RepMessage repMessage = new RepMessage(resources.getString("CustomizerExceptionTitle"), resources.getString("CustomizerExceptionMessage") + settings.getClass().toString(), customizerEx.toString(), 0);
            MessageWindow.getMessageWindow().addMessage(repMessage);
            new ShowMessageDialog(resources.getString("CustomizerExceptionTitle"), repMessage);
          }
        }
      } 
      if(c != null)
      {
        ResourceBundle resources = (ListResourceBundle)ListResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());  
        UFFrame uiFrame = (UFFrame)UFFrame.getTopLevelParent(((TextDataView)ivDV.getView()));
        // The dialog title joins the bean's display name with a localized suffix; the same text is
        // set again as the title after construction.
        DMPropDialog dlg = new DMPropDialog(uiFrame, false, bi.getBeanDescriptor().getDisplayName() + resources.getString("CustomizerTitle"));
        dlg.add("Settings", c);
        dlg.setTitle(bi.getBeanDescriptor().getDisplayName() + resources.getString("CustomizerTitle"));
        dlg.pack();
	String helpMenu = resources.getString("HelpMenu");
        UFButton helpButton = new UFButton(helpMenu);
        // The help button and the dialog's help key both point to the same help topic.
        HelpBroker.enableHelpOnButton(helpButton, TEXT_VIEW_HELP);
        HelpBroker.enableHelpKey(dlg, TEXT_VIEW_HELP);
        dlg.addButton(helpButton);
        frame.setStatus(DataViewFrame.READY);
        dlg.setSimulatedModality();
        dlg.show();
      }
    }
  }
}
