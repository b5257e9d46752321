package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

 /**
  * Modal dialog for editing a name. getText returns the edited name only after OK was pressed.
  */
 class ChangeNameDialog extends JDialog implements ActionListener
{
    private static final String COPYRIGHT = CpR.getCpR();
   /**
    * Frame owning this dialog
    */
   private Frame ivFrame;
   /**
    * Button to close down this dialog
    */
   private UFButton okButton;
   /**
    * Button to cancel dialog
    */
   private UFButton cancelButton;
   /**
    * Means the user pressed on the Ok button, using the close button
    * means the user canceled out.
    */
   private boolean fOk = false;
   /**
    * Name being edited
    */
   private String ivName;
   /**
    * Text field for the name
    */
   private JTextField tf;

   /**
    * Constructor for the ChangeNameDialog
    *
    * @param name The name of the entity
    * @param owner The parent of this Dialog
    */
   ChangeNameDialog(String name, Frame owner) {
      super(owner,true);


      ivName = name;
      ivFrame = owner;
      getContentPane().setLayout(new GridBagLayout());

      // getBundle throws MissingResourceException if the bundle is absent, and the cast fails if
      // it is not a ListResourceBundle.
      ResourceBundle rb = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources",Locale.getDefault());

      GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(10,10,10,10);

      c.anchor = GridBagConstraints.WEST;
      c.gridwidth = GridBagConstraints.RELATIVE;
      c.fill = GridBagConstraints.NONE;
      c.weightx = 0.0;
      c.weighty = 0.0;
      JLabel nameLabel = new JLabel(rb.getString("name"));
      ((GridBagLayout)getContentPane().getLayout()).setConstraints(nameLabel,c);
      getContentPane().add(nameLabel);

      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weightx = 1.0;
      c.weighty = 0.0;
      c.fill = GridBagConstraints.HORIZONTAL;

      tf = new JTextField(name);
      ((GridBagLayout)getContentPane().getLayout()).setConstraints(tf,c);
      getContentPane().add(tf);

      // Size the field for a long name, then restore the real one
      tf.setText("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
      tf.setPreferredSize(new Dimension(tf.getMinimumSize()));
      tf.setText(name);

      c.gridwidth = GridBagConstraints.RELATIVE;
      c.fill = GridBagConstraints.NONE;
      c.weightx = 0.0;
      c.weighty = 0.0;

      okButton = new UFButton(rb.getString("ok"));
      okButton.addActionListener(this);
      ((GridBagLayout)getContentPane().getLayout()).setConstraints(okButton,c);
      getContentPane().add(okButton);

      c.gridwidth = GridBagConstraints.REMAINDER;

      cancelButton = new UFButton(rb.getString("cancel"));
      cancelButton.addActionListener(this);
      ((GridBagLayout)getContentPane().getLayout()).setConstraints(cancelButton,c);
      getContentPane().add(cancelButton);

      // The GridBag layout is laid out once by pack, then the layout is cleared and a fixed 405x305
      // size is applied. Components keep their bounds from the GridBag pass.
      this.pack();
      getContentPane().setLayout(null);
      this.setSize(405,305);
      this.setVisible(false);
   }
   /**
    *
    * @return boolean
    */
   public boolean pressedOk() {
   return fOk;
   }
   public String getText()
   {
     return ivName;
   }
   /**
    * Responds to a press on either of the buttons on this dialog
    * @param e ActionEvent
    */
   public void actionPerformed(ActionEvent e) {
      ResourceBundle rb = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources",Locale.getDefault());
       if (e.getSource() == okButton) {
          // JTextField.getText does not return null, so in practice OK always accepts, including
          // an empty name.
          if (tf.getText() != null) {
             ivName = tf.getText();
             fOk = true;
             dispose();
          }
          else {
            JOptionPane.showMessageDialog(ivFrame,
                                          rb.getString("valid_name"),
                                          rb.getString("invalid_name"),
                                          JOptionPane.ERROR_MESSAGE);
          }
      }

      else if (e.getSource() == cancelButton) {
         // Cancel leaves fOk false and ivName unchanged.
         dispose();
      }
   }
}
