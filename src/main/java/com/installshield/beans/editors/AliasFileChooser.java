/*
 * A JFileChooser that, when built with an alias repository, adds an accessory panel with a combo
 * of alias names. Chosen paths under the selected alias's directory come back as "$A(name)" plus
 * the rest of the path. Alias-form strings passed in are resolved through the repository's
 * services before they become Files. The inner panel listens to its combo, to the chooser's
 * property changes and to alias dialog events. Picking an alias moves the chooser to that alias's
 * directory, and moving outside it resets the combo to <NONE>.
 */
package com.installshield.beans.editors;

import com.installshield.isje.AliasListener;
import com.installshield.isje.AliasesDialog;
import com.installshield.isje.EditAliasDialog;
import com.installshield.swing.ColumnConstraints;
import com.installshield.swing.ColumnLayout;
import com.installshield.swing.ModalDialog;
import com.installshield.util.AliasRepository;
import com.installshield.util.AliasUtil;
import com.installshield.util.FileUtils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileSystemView;

public class AliasFileChooser extends JFileChooser {
    /**
     * Stays null unless the repository constructor got a non-null repository; the string setters
     * resolve alias forms only when this is set.
     */
    private AliasRepository aliasRepository = null;
    /**
     * Null means the chooser acts as a plain JFileChooser and returns unmodified absolute paths.
     */
    private AliasComponent aliasComponent = null;

    public AliasFileChooser() {
    }

    /**
     * A null repository builds no accessory, so the result behaves like the no-argument
     * constructor. The chooser is passed twice because the panel keeps two references to it.
     */
    public AliasFileChooser(AliasRepository repository) {
        if (repository != null) {
            aliasRepository = repository;
            aliasComponent = new AliasComponent( this, this, aliasRepository );
            setAccessory( aliasComponent );
        }
    }

    public AliasFileChooser(File currentDirectory) {
        this(currentDirectory, null);
    }

    public AliasFileChooser(File currentDirectory, FileSystemView fsv) {        
        super(currentDirectory, fsv);
    }

    public AliasFileChooser(FileSystemView fsv) {
        super(fsv);
    }
    
    /**
     * Returns null when nothing is selected. Otherwise it returns the absolute path, which the
     * panel normalizes and turns into alias form when the path lies under the chosen alias.
     * Example: alias "SRC" at "/work/src" and file "/work/src/a.txt" give "$A(SRC)/a.txt".
     */
    public String getSelectedFileAsString() {
       String filePath = getSelectedFile() != null ? getSelectedFile().getAbsolutePath() : null;
       
       if ( aliasComponent != null && filePath != null )
           filePath  = aliasComponent.getAliasString( filePath );
           
       return filePath;
   }
    
    /**
     * Returns null when getSelectedFiles does; one combo choice applies to every entry. Without
     * the panel the entries are raw absolute paths, and with it they are normalized.
     */
    public String[] getSelectedFilesAsString() {
    	File[] selected = getSelectedFiles();
    	String[] filePaths = null;
    	
    	if (selected != null) {
    		filePaths = new String[selected.length];
    		
    		for (int lcv = 0; lcv < selected.length; lcv++) {
    			 if ( aliasComponent == null )
    			     filePaths[lcv] = selected[lcv].getAbsolutePath();
    			 else 
    			 	 filePaths[lcv]  = aliasComponent.getAliasString( selected[lcv].getAbsolutePath() );
    		}
    	}
    	
    	return filePaths;
    }
    
    /**
     * The string is tried as alias form first. It becomes a plain directory only when there is no
     * panel or setCurrentAlias returns false, because the string has no alias name or a newly
     * added alias could not be confirmed.
     */
    public void setCurrentDirectory(String path) {
        if (aliasComponent == null || !aliasComponent.setCurrentAlias( path )) {
            // no alias in given path, just use the path as a regular file path.
            setCurrentDirectory( new File( path ) );
        } 
    }
    
    /**
     * The combo is updated first. The string is then expanded through the repository, so
     * "$A(name)/x" becomes a real path before the File is built.
     */
    public void setSelectedFile(String file) {
        if ( aliasComponent != null )
            aliasComponent.setCurrentAlias( file );
       
        this.setSelectedFile(new File(aliasRepository != null ? aliasRepository.getServices().resolveString(file) : file));
    }
    
    /**
     * Null or empty arrays are ignored. Only the first entry picks the combo's alias, but every
     * entry is resolved on its own.
     */
    public void setSelectedFiles(String[] files) {
        if ( files != null && files.length > 0 ) {
        	
            if ( aliasComponent != null )
                aliasComponent.setCurrentAlias( files[0] );

            File[] fileArr = new File[files.length];

            for (int lcv = 0; lcv < files.length; lcv++)
                fileArr[lcv] = new File(aliasRepository != null ? aliasRepository.getServices().resolveString(files[lcv]) : files[lcv]);
            
            setSelectedFiles(fileArr);
        }
    }



    /**
     * Accessory panel with the alias combo and a "..." button that opens the aliases dialog. Its
     * first combo entry is the NO_ALIAS marker, followed by the repository's names.
     */
    private static class AliasComponent extends JPanel implements ItemListener, ActionListener, AliasListener, PropertyChangeListener {
        private final AliasFileChooser chooser;
        private JComboBox comboBox;
        private JButton createNewBtn;
        private AliasFileChooser fileChooser;
        private AliasesDialog dialog = null;
        private String currentAlias = null;
        private AliasRepository aliasRepository = null;
        /**
         * Set only by setCurrentAlias around its setSelectedItem call. This makes itemStateChanged
         * open the resolved path instead of the alias root.
         */
        private String currentDir = null;

        /**
         * Marker for the first combo entry, meaning no alias applies; every check compares it with
         * equals.
         */
        private final String NO_ALIAS = "<NONE>";
        
        public AliasComponent(AliasFileChooser chooser, AliasFileChooser fileChooser, AliasRepository aliasRepository) {
            super();
            this.chooser = chooser;
            
            this.fileChooser = fileChooser;
            this.aliasRepository = aliasRepository;
            // Registered on the chooser, so propertyChange sees directory changes from user
            // navigation and from itemStateChanged alike.
            this.fileChooser.addPropertyChangeListener(this);
            
            ColumnLayout layout = new ColumnLayout( 10 );
            setLayout( layout );
            
            // create label & combo pane 
            JPanel comboPane = new JPanel( new BorderLayout() );
            Container aliasPane = new JPanel( new BorderLayout() );
            comboPane.add( new JLabel( "Alias:" ), BorderLayout.WEST );
            comboBox = new JComboBox();
            // The listener is added before fillCombo, so any selection event it causes reaches
            // itemStateChanged, which returns early for NO_ALIAS.
            comboBox.addItemListener( this );            
            fillCombo();
            aliasPane.add( comboBox, BorderLayout.CENTER );
            
            createNewBtn = new JButton("...");
            createNewBtn.setPreferredSize( new Dimension( 20, 15 ) );
            createNewBtn.setRequestFocusEnabled( false );
            createNewBtn.setMnemonic( ' ' );
            createNewBtn.addActionListener( this );
            aliasPane.add( createNewBtn, BorderLayout.EAST );
            
            setBorder( BorderFactory.createEmptyBorder( 10, 10, 0, 10 ) );
            ColumnConstraints comboCons = new ColumnConstraints( 1, 2 );
            add( comboPane, comboCons );
            ColumnConstraints aliasPaneCons = new ColumnConstraints( 1, 2 );
            add( aliasPane, aliasPaneCons );
        }

        /**
         * The dialog is built on the first click and reset on later ones. Adding the listener only
         * around setVisible limits combo updates to the time the dialog is shown.
         */
        public void actionPerformed(ActionEvent e) {
            if ( dialog == null )
                dialog = new AliasesDialog( this, aliasRepository );
            else 
                dialog.reset();
                
            dialog.addAliasListener( this );                        
            dialog.setVisible( true );
            dialog.removeAliasListener( this );
        }

        /**
         * Selecting the new name fires itemStateChanged, which moves the chooser to that alias's
         * directory.
         */
        public void aliasAdded(String aliasName) {
            comboBox.addItem( aliasName );
            comboBox.setSelectedItem( aliasName );
        }

        public void aliasDeleted(String aliasName) {
            comboBox.removeItem( aliasName );
        }

        /**
         * Clearing and then restoring the index makes the combo fire a fresh SELECTED event for
         * the same alias, so itemStateChanged re-reads its new path.
         */
        public void aliasPathChanged(String aliasName) {
            if (((String) comboBox.getSelectedItem()).equals( aliasName )) {
                int index = comboBox.getSelectedIndex();
                
                // this will refresh the files list
                comboBox.setSelectedIndex( -1 );
                comboBox.setSelectedIndex( index );
            }
        }

        /**
         * The renamed entry is re-added at the end of the combo, and selecting it navigates
         * through itemStateChanged.
         */
        public void aliasRenamed(String oldName, String newName) {
            comboBox.removeItem( oldName );
            comboBox.addItem( newName );
            comboBox.setSelectedItem( newName );
        }
        
        /**
         * NO_ALIAS always sits at index 0, and the remaining names follow in the repository's
         * enumeration order.
         */
        private void fillCombo() {
            Enumeration aliasNames = aliasRepository.getAliasNames();
            comboBox.addItem( NO_ALIAS );

            while ( aliasNames.hasMoreElements() )
                comboBox.addItem( aliasNames.nextElement() );
            
            comboBox.setSelectedIndex( 0 );
        }
        
        
        /**
         * Returns the normalized path unchanged when NO_ALIAS is selected or the path is outside
         * the alias. Otherwise "/" is kept when the alias path ends with one. Example: alias DOCS
         * at "/home/u/docs/" and path "/home/u/docs/a/b" give "$A(DOCS)/" plus substring(13)
         * "a/b".
         */
        public String getAliasString( String path ) {
            String normalizedPath = FileUtils.normalizeFileName( path, '/' );
            String aliasPath = normalizedPath;
            
            String aliasName = (String)comboBox.getSelectedItem();
            
            if ( aliasName.equals( NO_ALIAS ) )
                return normalizedPath;

            String normalizedAliasPath = FileUtils.normalizeFileName( aliasRepository.getAlias( aliasName ), '/' );
            
            if ( isAliasable( normalizedPath, normalizedAliasPath ) ){
                StringBuffer newPath = new StringBuffer();
                newPath.append( "$A(" );
                newPath.append( aliasName );
                newPath.append( ")");
                
                if (normalizedAliasPath.endsWith("/")) {
                	newPath.append("/");
                }

                // Math.min covers a path equal to the alias root without its trailing slash. Path
                // "/home/u/docs" (12 chars) against "/home/u/docs/" (13) takes substring(12), an
                // empty tail, and yields "$A(DOCS)/".
                newPath.append( normalizedPath.substring( Math.min( normalizedAliasPath.length(), normalizedPath.length() ) ) );
                
                aliasPath = newPath.toString();
            }
            
            return aliasPath;
        }
        
        /**
         * True when the path equals the alias root or lies below it. Both strings are lower-cased
         * on case-insensitive file systems. One trailing separator is dropped so "/a/b/" matches
         * "/a/b". Appending "/" before startsWith stops "/a/bc" from matching alias "/a/b".
         */
        private boolean isAliasable( String path, String alias ) {
            String normalizedPath = FileUtils.normalizeFileName( path, '/' );
            String aliasPath = FileUtils.normalizeFileName( alias, '/' );
            
            if ( !FileUtils.isFileSystemCaseSensitive() ) {
                aliasPath = aliasPath.toLowerCase();
                normalizedPath = normalizedPath.toLowerCase();
            }
                        
            if ( aliasPath.endsWith( File.separator ) )
                aliasPath = aliasPath.substring( 0, aliasPath.lastIndexOf( File.separator ) );
            else if ( aliasPath.endsWith( "/" ) ) 
                aliasPath = aliasPath.substring( 0, aliasPath.lastIndexOf( "/" ) );
            
            return normalizedPath.equals( aliasPath ) || normalizedPath.startsWith( aliasPath + "/" );
        }

        /**
         * Reacts only to SELECTED events from the combo. If the alias names a directory, the
         * chooser moves to currentDir when setCurrentAlias supplied an existing one, and otherwise
         * to the alias root. If not, the user is asked to edit the alias. Any outcome other than
         * an edited path that is now a directory sets NO_ALIAS, whose nested event returns early.
         */
        public void itemStateChanged(ItemEvent e) {
            if ( e.getSource() == comboBox && e.getStateChange() == ItemEvent.SELECTED ) {                              
                JComboBox box = (JComboBox)e.getSource();
                String boxAlias = (String)box.getSelectedItem();

                if ( boxAlias.equals( NO_ALIAS ) ) {
                    return;
                }
                
                String aliasPath = aliasRepository.getAlias( boxAlias );
                
                File file = new File( aliasPath );

                if ( file.isDirectory() ) {
                    // valid directory pointed by alias name
                    if ( currentDir != null && new File( currentDir ).exists() ) {
                        currentDir = FileUtils.normalizeFileName( currentDir, '/' );
                        fileChooser.setCurrentDirectory( new File( currentDir ) );
                    } 
                    else                    
                        fileChooser.setCurrentDirectory( new File( aliasPath ) );
                }
                else {
                    int result = JOptionPane.showConfirmDialog( fileChooser, aliasPath + " denoted by alias " + boxAlias + " does not exist. Do you want to modify it?"
                        , "Alias", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE );
                        
                    if ( result == JOptionPane.OK_OPTION ) {
                        // open the editAlias dialog.
                        EditAliasDialog dialog = new EditAliasDialog( fileChooser, "Edit Alias", aliasRepository, 2 );  
                        dialog.setAliasName( boxAlias );
                        dialog.setAliasPath( aliasPath ); 

                        dialog.setVisible( true );
                        
                        // After OK the alias is read again, because the dialog may have changed
                        // its path in the repository.
                        if ( dialog.getModalResult() == "ok" ) {
                            // now check if the alias is pointing to an existing directory ... 
                            file = new File( aliasRepository.getAlias( boxAlias ) );
                            if ( file.isDirectory() )
                                fileChooser.setCurrentDirectory( file );   
                            else  // leave the chooser on NONE status
                                comboBox.setSelectedItem( NO_ALIAS );                     
                        }
                        else
                            comboBox.setSelectedItem( NO_ALIAS );
                    }
                    else
                        comboBox.setSelectedItem( NO_ALIAS );
                } 
            }
        }
        
        
        /**
         * Every chooser property change arrives here. The comboBox check matters because this
         * listener is registered before the combo is created.
         */
        public void propertyChange(PropertyChangeEvent event) {
            // when the directory changes, drop the alias selection if the new directory lies outside the alias
            if ( event.getPropertyName().equals( JFileChooser.DIRECTORY_CHANGED_PROPERTY ) && comboBox != null && aliasRepository != null ) {
                String alias = (String)comboBox.getSelectedItem();
                String aliasPath = null;
                
                if ( !alias.equals( NO_ALIAS ) ) {
                    aliasPath = aliasRepository.getAlias( alias );
                
                    if ( !isAliasable( fileChooser.getCurrentDirectory().getAbsolutePath() , aliasPath ) )
                        comboBox.setSelectedItem( NO_ALIAS );
                }
            }            
        }
        
        /**
         * Returns false when AliasUtil finds no alias name in the string. A known alias is
         * selected while currentDir holds the fully resolved string, so the chooser opens that
         * exact directory. An unknown alias triggers an offer to add it. Answering No still
         * returns true and leaves the combo unchanged.
         */
        public boolean setCurrentAlias(String alias) {
            boolean result = true;
            String aliasName = AliasUtil.getAliasNameFromPath( alias );            
            
            if ( aliasName == null ) 
                return result = !result;
            else if ( aliasRepository.aliasExists( aliasName ) ) {
                currentDir = aliasRepository.getServices().resolveString( alias );
                // clearing first forces a fresh SELECTED event when the alias is already selected
                if ( aliasName.equals( comboBox.getSelectedItem() ) )
                    comboBox.setSelectedIndex( -1 );
                comboBox.setSelectedItem( aliasName );
                // Cleared right away because itemStateChanged runs inside setSelectedItem. Later
                // selections must navigate to the alias root.
                currentDir = null;
            } else {
                int response = JOptionPane.showConfirmDialog( fileChooser, "Alias " + aliasName + " does not exist. Do you want to create it ?"
                        , "Alias", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE );
                if ( response == JOptionPane.YES_OPTION ) {
                    // create the alias
                    EditAliasDialog dialog = new EditAliasDialog( fileChooser, "Add Alias", aliasRepository, 1 );
                    dialog.setAliasName( aliasName );
                    
                    dialog.setVisible( true );

                    // aliasAdded both inserts the name and selects it, which moves the chooser to
                    // the new alias.
                    if ( dialog.getModalResult() == "ok" ) {
                        // make sure the alias exists
                        if ( aliasRepository.aliasExists( aliasName ) )
                            aliasAdded( aliasName );
                        else 
                            result = !result; // set result to false...
                    } else
                        result = !result;
                }

                if ( result == false )
                    comboBox.setSelectedItem( NO_ALIAS );
            }
            
            return result;
        }

    }

}
