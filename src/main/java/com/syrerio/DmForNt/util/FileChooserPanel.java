/*
 * Shows a modal file open or save chooser straight from the constructor and keeps the absolute
 * path the user picked, which getFileName returns afterwards. The choosable filter takes its
 * extension and description from the txtExt entries of a resource bundle.
 */
package com.syrerio.DmForNt.util;

import com.syrerio.DmForNt.messenger.ShowMessageDialog;

import java.io.File;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class FileChooserPanel extends JPanel
{
  private static final String COPYRIGHT = CpR.getCpR();

  static JFrame frame;
  String fileName;
  JFileChooser chooser;
  int retval;
  private ListResourceBundle res = ( ListResourceBundle )ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault()); //$NON-NLS-1$
  @SuppressWarnings("unused")
private ShowMessageDialog dialog;

  public FileChooserPanel( int dialogType )
  {
    super();
    setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );

    chooser = new JFileChooser();
    chooser.setDialogType( dialogType );
    //Add a filter that only allows certain types of files.
    DmForNtFileFilter filter = new DmForNtFileFilter( res.getString("txtExt"), res.getString("txtExt.desc"));
    chooser.addChoosableFileFilter(filter);
    // A dialog type that is neither save nor open shows nothing; retval then stays 0, which equals
    // APPROVE_OPTION, so the selected file is still read.
    if( chooser.getDialogType() == JFileChooser.SAVE_DIALOG )
      retval = chooser.showSaveDialog( frame );
    if( chooser.getDialogType() == JFileChooser.OPEN_DIALOG )
      retval = chooser.showOpenDialog( frame );
    if( retval == JFileChooser.CANCEL_OPTION )
    {
      return;
    }
    if ( retval == JFileChooser.APPROVE_OPTION )
    {
        File file = chooser.getSelectedFile();
        if (file != null)
          fileName = file.getAbsolutePath();
        else
          return;
    }

  }

  public String getFileName()
  {
    if( fileName != null )
      return fileName;
      // Cancel, error or no selection leave fileName null, so callers get an empty string instead
      // of null.
      return new String( "" );
  }
}
