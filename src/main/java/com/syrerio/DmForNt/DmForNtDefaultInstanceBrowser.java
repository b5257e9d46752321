/*
 * Shows the instances of one selected process indication in a Swing panel and re-reads them on the
 * shared refresh timer. getDisplayWindow builds the title and instance panel, and it must run
 * before setIndication or PeriodicCallback, which use mainPanel and iTitleLabel. setIndication
 * starts an enumeration through an inner callback object: enumReady sizes the array, and each
 * enumResponse stores one instance and asks for the next until the last one is handed to the
 * instance panel. Finishing calls RestartRefreshTimer, which arms PeriodicCallback for later timer
 * ticks. Status changes fire "statusChange" events, and pCleanUp nulls updateSem so later panel
 * rebuilding is skipped.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.guilibs.ImageLabel;
import com.syrerio.guilibs.TWGPanelTitle;
import com.syrerio.libs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

public class DmForNtDefaultInstanceBrowser implements iDmForNtInstanceBrowserInterface, DmForNtConstants,  ActionListener
{
	private static final String COPYRIGHT = CpR.getCpR();
	
	private iDmForNtIndicationBrowserInterface 	ivParent;
	/**
	 * Records MissingResourceException from getNlsString.
	 */
	private DmForNtTrace						trace = DmForNtTrace.getTraceInstance();
	/**
	 * Shared static timer taken from DmForNtSystemBrowser; this class only adds and removes itself
	 * as a listener and never starts or stops it.
	 */
	private Timer								RefreshTimer;
	/**
	 * Set when an enumeration finishes or fails; PeriodicCallback refreshes only when this equals
	 * indication, so ticks during a running enumeration do nothing.
	 */
	private DmForNtProcessIndication			lastRefreshedIndication;
	private ShowMessageDialog					dialog;
	/**
	 * Source of the error texts built in ErrorOccurred.
	 */
	private ListResourceBundle					res = (ListResourceBundle)
																ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",
														 Locale.getDefault());
	private TWGPanelTitle					iTitleLabel;
	private PropertyChangeSupport 			propchg;
	private String								statusStr;
	/**
	 * Stays null until the constructor's first setStatus; getStatus reports -1 while null.
	 */
	private Integer								status;
	private DmForNtProcessIndication			indication;
	private DmForNtInstEnumResponse				pinstResponse;
	private WindowAttributes					windowattr = new WindowAttributes();
	private JPanel								mainPanel;
	private DmForNtInstancePanel				instancePanel;
	private JLabel								pLabel; 
	private JPanel								nip;
	private JPanel								fillerPanel1;
	private JPanel								fillerPanel2;
	private String								errPropertiesStr;
	private JLabel								errPropertiesLabel;
	private JPanel								errPropertiesWindow;
	private JPanel								saveErrPropertiesPanel;
	private Font 								boldFont = new Font("Dialog", Font.BOLD, 12);
	private TWGPanelTitle						panelTitle;
	/**
	 * True while an enumeration started by setIndication or PeriodicCallback may still call back;
	 * enumCancel sets it false.
	 */
	private Boolean								activeResponse = Boolean.FALSE;
	/**
	 * Lock for rebuilding and recoloring the panels; pCleanUp sets it null, and each user checks
	 * it again inside the lock before touching components.
	 */
	private Object								updateSem = new Object();

	/**
	 * Each instance starts its own thread from the constructor, and that thread runs
	 * PeriodicCallback once.
	 */
	public class DmForNtInstanceRefresh implements Runnable
	{
		Thread refreshThread = null;

		public DmForNtInstanceRefresh()
		{
			view();
		}

		public Thread getThread() { return refreshThread; }
				
    	public void view()
    	{
        	reset();
        	if (refreshThread == null)
           	{
           		refreshThread = new Thread(this);
                refreshThread.start();
            }
    	}

		public void reset()
		{
        	if (refreshThread != null)
        	{
        		refreshThread.stop();
        		refreshThread = null;
        	}
		}

		public void run()
		{
            PeriodicCallback();
		}
	}

  	/**
  	 * Callback receiver for one enumeration: enumReady comes first, then one enumResponse per
  	 * instance, each of which requests the next, so instances arrive one at a time.
  	 */
  	class DmForNtInstEnumResponse implements iDmForNtEnumerationResponse 
  	{
		private aDmForNtInstance				Inst[];
		DmForNtEnumeration						enum_;
		int										Next;
		boolean									cancel = false;
		DmForNtProcessIndication					procInd;
		private int								count ;
		private boolean							isRefreshing = false;

		public DmForNtInstEnumResponse(iDmForNtInstanceBrowserInterface instancebrowser, 
									   DmForNtProcessIndication	indication)
		{
			// Calls the shared setup method of the same name with refreshing false.
			DmForNtInstEnumResponse(instancebrowser, indication, false);
		}

		public DmForNtInstEnumResponse(iDmForNtInstanceBrowserInterface instancebrowser, 
									   DmForNtProcessIndication	indication,
									   boolean			refreshing)
		{
			DmForNtInstEnumResponse(instancebrowser, indication, refreshing);
		}

		// Shared setup for both constructors: starts the instance enumeration
		public void DmForNtInstEnumResponse(iDmForNtInstanceBrowserInterface instancebrowser, 
									   DmForNtProcessIndication	indication,
									   boolean			refreshing)	 
		{
			procInd = indication;
			isRefreshing = refreshing;

			// Status stays pending until the last instance, an empty result or an error sets it
			// ready.
			setStatus(iDmForNtStatusListener.PENDING);
			
			DmForNtProcessResModel respmodel = indication.getProcessResModel();
					
			// The enumeration is bound to the model's moid and started before the instance query
			// names collection, resource model and indication, with this object receiving the
			// callbacks.
			enum_         = new DmForNtEnumeration();
			enum_.SetMoid(respmodel.getMoid());
			enum_.startEnum();
			enum_.createInstanceEnum( 
						respmodel.GetCollectionName(), 
						respmodel.GetResourceModelName(), 
						indication.GetIndicationName(),
						this);
			if (enum_ == null)
			{
				setStatus(iDmForNtStatusListener.READY);
			}
		}

	    public void enumCancel()
	    {
	        // Later enumReady and enumResponse calls see this flag, stop requesting elements and
	        // keep no results.
	        cancel = true;
        	enum_.close();
			synchronized(activeResponse)
			{
				activeResponse = Boolean.FALSE;
			}
	    }

		public void enumResponse(iDmForNtEnumeration instance, 
	                             com.syrerio.DmForNt.aDmForNtRmCollection rmcollection) 
	    {
	    }

		public void enumResponse(iDmForNtEnumeration instance, 
	                             com.syrerio.DmForNt.aDmForNtResourceModel resmodel) 
	    {
	    }

		public void enumResponse(com.syrerio.DmForNt.iDmForNtEnumeration instance, 
	                              com.syrerio.DmForNt.aDmForNtIndication ind) 
	    {
	    }

		public void enumResponse(iDmForNtEnumeration instance, 
	                             DmForNtInstanceData data) 
	    {
	    }

		public void enumResponse(iDmForNtEnumeration instance, 
	                             com.syrerio.DmForNt.aDmForNtInstance inst) 
	    {
	        // Next counts the stored instances; the array size comes from enumSize in enumReady,
	        // so the enumeration must deliver no more than that many.
	        Inst[Next++] = inst;
	        if ((enum_.hasMoreElements()) && (!cancel))
    	    {
            	enum_.nextElement(this);
        	}
        	else if (!cancel)
        	{
				// Only after the last element is the whole array passed on; setting ready and
				// RestartRefreshTimer then let the next timer tick refresh again.
				if (instancePanel != null)
				{
					instancePanel.addConnection(procInd.GetIndicationName(), Inst);
				}
            	setStatus(iDmForNtStatusListener.READY);
            	RestartRefreshTimer();
        	}
        	else
        	{
            	// A canceled enumeration drops its partial array.
            	Inst = null;
        	}
        }

		/**
		 * An array of the reported size is made, and when the enumeration has no first element
		 * the "no indications" panel is built.
		 */
		public void enumReady(iDmForNtEnumeration instance) 
	    {
	    	// A negative size is ignored completely: no status change, and lastRefreshedIndication
	    	// is not updated.
	    	if (instance.enumSize() >= 0 )
	    	{
	    		Inst = new aDmForNtInstance[instance.enumSize()];
	    		Next = 0;

	        	// Only the first element is requested here; enumResponse chains the rest.
	        	if ((instance.hasMoreElements()) && (!cancel))
    	        {
            	    instance.nextElement(this);
            	}
            	else if (!cancel)
				{
					if (updateSem != null)
					{
						synchronized(updateSem)
						{
							// Checked again inside the lock because pCleanUp may have cleared
							// updateSem after the first check.
							if (updateSem != null)
							{
								if (instancePanel != null)
								{
									instancePanel.removeAll();
								}
								// The empty view centers the label between two filler panels with
								// weighty 1.0, which take all extra height.
								nip = new JPanel();
							 	nip.setLayout(new GridBagLayout());
							 	fillerPanel1 = new JPanel ();
							 	fillerPanel2 = new JPanel ();
								makeGridBagLayoutItem(nip, fillerPanel1, 0, 0, 1, 1, 0.0, 1.0, null);
							 	pLabel = new JLabel(getNlsString("messages.noIndications"),
											JLabel.CENTER);
							 	pLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
						 		makeGridBagLayoutItem(nip, pLabel, 0, 1, 1, 1, 0.0, 0.0, null);
							 	makeGridBagLayoutItem(nip, fillerPanel2, 0, 2, 1, 1, 0.0, 1.0, null);
          		              	nip.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
								fillerPanel1.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
								fillerPanel2.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));

								if (instancePanel != null)
								{
									instancePanel.add(BorderLayout.CENTER, nip);
								}
								RestartRefreshTimer();
							}
						}
					}
					// Ready is set even when cleanup already removed the panels.
					setPropertiesStatusReady();
				}
	        }
	    }

		public void ErrorOccurred(iDmForNtCallback callback, 
	                              com.syrerio.DmForNt.aDmForNtError error) 
	    {	
	    	((DmForNtEnumeration) callback).GetMoid();
			// The return code selects both the message key and the severity.
			int returnCode = ((DmForNtError) error).GetReturnCode();
			String rcstring = new String(String.valueOf(returnCode));
			// return codes 1 and 5 are reported with the lower severity
			int severity = 1;
			// Example: return code 5 builds key "getInstFailed_Code5" with severity 0; return code
			// 2 builds "getInstFailed_Code2" with severity 1.
			if ((returnCode == 1) || (returnCode == 5))
			{
				severity = 0;
			}
			// The arguments are the key string, the "GettingDataFailed" text, the text found by
			// using the first string itself as a key, and the severity.
			RepMessage errmsg = new RepMessage(
								    res.getString("getInstFailed_Code"+rcstring),
									res.getString("GettingDataFailed"),
									res.getString(res.getString("getInstFailed_Code"+rcstring)),
									severity);
            MessageWindow.getMessageWindow().addMessage(errmsg);
			// Setting ready and RestartRefreshTimer after an error let the next tick try again.
			setStatus(iDmForNtStatusListener.READY);
			RestartRefreshTimer();
	    }
    }

	/**
	 * Falls back to the key itself when the parent lookup throws MissingResourceException or
	 * returns null; a missing "status.ready" is therefore shown as "status.ready".
	 */
	public String getNlsString(String key)
	{
		String answer = null;
		try
		{
			answer = ivParent.getNlsString(key);
		}
		catch (MissingResourceException e)
		{
			trace.save(this.getClass().getName(), e);
		}		
		if (answer == null)
		{
			answer = key;
		}
		return answer;
	}
	
	/**
	 * Reached directly or through setStatus(3). It cancels any running enumeration and detaches
	 * from the shared timer. It then releases the panels; a null propchg stops status events and a
	 * null updateSem stops later enumReady and setWindowAttributes work.
	 */
	public void pCleanUp()
	{
		synchronized(activeResponse)
		{
			if ((activeResponse) && (pinstResponse != null))
			{
				pinstResponse.enumCancel();
			}
		}

		// The timer is shared with other listeners, so only this listener is removed.
		if (RefreshTimer != null)
		{
			RefreshTimer.removeActionListener(this);
		}
		if (instancePanel != null)
		{
			instancePanel.pCleanUp();
			instancePanel = null;
		}

		if (mainPanel != null)
		{
			if (iTitleLabel != null)
			{
				mainPanel.remove(iTitleLabel);
				iTitleLabel = null;
			}
			mainPanel = null;
		}
		if (indication != null)
		{
			indication = null;
		}
		statusStr = null;
		status = null;
		panelTitle = null;
		errPropertiesWindow = null;
		if (saveErrPropertiesPanel != null)
		{
			saveErrPropertiesPanel.remove(errPropertiesLabel);
			saveErrPropertiesPanel = null;
		}
		
	    nip = null;
		fillerPanel1 = null;
		fillerPanel2 = null;

		errPropertiesStr = null;
		errPropertiesLabel = null;
		propchg = null;
		
		windowattr = null;
		pLabel = null;
		updateSem = null;
	}

	/**
	 * The error panel is built first so that displayErrPropertiesPanel can reuse it later. After
	 * pCleanUp, updateSem and mainPanel are null, so this returns null.
	 */
	public JPanel getDisplayWindow()
	{
		JPanel answer = null;
		errPropertiesStr = getNlsString("error.indresponse");
		errPropertiesLabel = new JLabel(errPropertiesStr, JLabel.CENTER);
		errPropertiesLabel.setOpaque(true);
										
		saveErrPropertiesPanel = new JPanel(new BorderLayout());
		saveErrPropertiesPanel.add(errPropertiesLabel, BorderLayout.CENTER);

		if (updateSem != null)
		{
			synchronized(updateSem)
			{
				if (updateSem != null)
				{
					mainPanel = new JPanel(new BorderLayout());
					// Status goes pending while the panels are built and ready afterwards, so
					// listeners see two events.
					setStatus(iDmForNtStatusListener.PENDING);
					
					iTitleLabel = new TWGPanelTitle(" ");
					iTitleLabel.setHorizontalAlignment(JLabel.CENTER);
					iTitleLabel.setAlignmentX(0.5f);
					iTitleLabel.setFont(boldFont);
					mainPanel.add(iTitleLabel, BorderLayout.NORTH);
					
					instancePanel = new DmForNtInstancePanel(this);
					mainPanel.add(instancePanel, BorderLayout.CENTER);
				}
			}
		}
		setStatus(iDmForNtStatusListener.READY);
		answer = mainPanel;
		return answer;
    }

	/**
	 * setStatus(-1) matches no case, so it only stores -1 and fires an event from null to -1.
	 */
	public DmForNtDefaultInstanceBrowser(iDmForNtIndicationBrowserInterface parent)
	{
		ivParent = parent;				
		RefreshTimer = DmForNtSystemBrowser.RefreshTimer;
 		RefreshTimer.addActionListener(this);

		propchg = new PropertyChangeSupport(this);

 		setStatus(-1);
	}

	/**
	 * Each tick runs PeriodicCallback on a new thread, away from the timer's event thread.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == RefreshTimer)
		{
			new DmForNtInstanceRefresh();
		}
    }

	/**
	 * Runs only after the current indication's last enumeration finished, because
	 * RestartRefreshTimer sets lastRefreshedIndication. It cancels any outstanding response,
	 * passes null instances to refreshConnection and starts a refreshing enumeration.
	 */
	public void PeriodicCallback()
	{
		if (indication != null)
		{
			if (indication == lastRefreshedIndication) 
			{
				synchronized(activeResponse)
				{
					if ((activeResponse) && (pinstResponse != null))
					{
						pinstResponse.enumCancel();
					}
					activeResponse = Boolean.TRUE;
				}
				instancePanel.refreshConnection(indication.GetIndicationName(), null);
				pinstResponse = new DmForNtInstEnumResponse(this, indication, true);
				if (pinstResponse.enum_ == null)
				{
					pinstResponse = null;
					mainPanel.removeAll();
   	 				displayErrPropertiesPanel();
					setStatus(iDmForNtStatusListener.READY);
					RestartRefreshTimer();
				}
			}
		}
	}

	public int getStatus()
	{
		if (status != null)
		{
			return status.intValue();
		}
		else
		{
			return -1;
		}
	}

	/**
	 * Values 0 to 2 set the status text from the "status.ready", "status.pending" and
	 * "status.busy" keys. Value 3 runs pCleanUp and fires no event, and other values leave the
	 * text unchanged. PropertyChangeSupport skips equal non-null values, so setting READY twice
	 * fires only once.
	 */
	public void setStatus(int newstatus)
	{
		switch(newstatus)
		{
			case 0 :
			{
				setStatusText(getNlsString("status.ready"));
				break;
			}
			case 1 :
			{
				setStatusText(getNlsString("status.pending"));
				break;
			}
			case 2 :
			{
				setStatusText(getNlsString("status.busy"));
				break;
			}
			case 3 :
			{
				pCleanUp();
				break;
			}
		}
 		Integer previous = status;
  		status = new Integer(newstatus);
  		if ((propchg != null) && (newstatus != 3))
  		{
  			propchg.firePropertyChange("statusChange", previous, status);
  		}
	}

	public String getStatusText()
	{
		return statusStr;
	}

	public void setStatusText(String text)
	{
		statusStr = text;
	}

	/**
	 * Reuses the panel built in getDisplayWindow, so mainPanel and saveErrPropertiesPanel must
	 * already exist.
	 */
	public void displayErrPropertiesPanel()
	{
		errPropertiesWindow = saveErrPropertiesPanel;
		mainPanel.add(errPropertiesWindow);
	}

	/**
	 * A null argument is ignored; otherwise a clone is stored, and the components are recolored
	 * under updateSem before layout and repaint.
	 */
	public void setWindowAttributes(WindowAttributes winattr)
	{
		if (winattr != null)
		{
			windowattr = (WindowAttributes)winattr.clone();
			
			if (updateSem != null)
			{
				synchronized(updateSem)
				{
					if (updateSem != null)
					{
						JComponent[] components = { instancePanel, saveErrPropertiesPanel };
						ImageLabel[] labels = { iTitleLabel };
						if (pLabel != null)
						{
							pLabel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
							pLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
						}		
						// applyColors covers the instance panel, the error panel and the title
						// label; the loose labels and fillers are colored by hand around it.
						windowattr.applyColors(components, labels);
						if (nip != null)
						{
          		    		nip.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
							fillerPanel1.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
							fillerPanel2.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
						}
						if (errPropertiesLabel != null)
						{
	          		    	errPropertiesLabel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
    	        			errPropertiesLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
    	        		}
    	        		if (instancePanel != null)
    	        		{
          		    		instancePanel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
    	        		}

						// Layout is redone and repainted so the new colors show at once.
						mainPanel.invalidate();
						mainPanel.validate();
						mainPanel.repaint();
					}
				}
			}
		}
	}	

	public WindowAttributes getWindowAttributes()
	{
		return windowattr;
	}

	public void updateWithNewAttributes(WindowAttributes winattrs)
	{
	}

	public void setPropertiesStatusReady() { setStatus(iDmForNtStatusListener.READY); }

	/**
	 * Needs getDisplayWindow first, because iTitleLabel and mainPanel are used. Any outstanding
	 * response is canceled before the new non-refreshing enumeration starts.
	 */
	public void setIndication(DmForNtProcessIndication ind)
	{
		indication = ind;
		iTitleLabel.setText(indication.getNlsIndicationName());
		synchronized(activeResponse)
		{
			if ((activeResponse) && (pinstResponse != null))
			{
				pinstResponse.enumCancel();
			}
			activeResponse = Boolean.TRUE;
		}

		pinstResponse = new DmForNtInstEnumResponse(this, ind);
		if (pinstResponse.enum_ == null)
		{
			pinstResponse = null;
			mainPanel.removeAll();
   		 	displayErrPropertiesPanel();
			setStatus(iDmForNtStatusListener.READY);
			RestartRefreshTimer();
		}
	}

	public DmForNtProcessIndication getIndication() {return indication;}

    /**
     * The timer itself is not touched; recording the current indication is what lets the next
     * tick's PeriodicCallback go ahead.
     */
    protected synchronized void RestartRefreshTimer()
    {
	    lastRefreshedIndication = indication;
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{
		if (propchg != null)
		{
			propchg.addPropertyChangeListener(listener);
		}
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if (propchg != null)
		{
			propchg.removePropertyChangeListener(listener);
		}
	}


	/**
	 * The container must use GridBagLayout, or the cast throws ClassCastException; items fill
	 * their cell and anchor northwest, and insets stay default when null.
	 */
	private void makeGridBagLayoutItem(Container theContainer, Component theItem, 
				int gridx, int gridy, int gridwidth, int gridheight, double weightx,
				double weighty, Insets inset)
 		{
 			GridBagLayout gb = (GridBagLayout) theContainer.getLayout();
 			GridBagConstraints c = new GridBagConstraints();
 			c.anchor = GridBagConstraints.NORTHWEST;
			c.fill = GridBagConstraints.BOTH;
			c.gridx = gridx;
 			c.gridy = gridy;
 			c.gridwidth = gridwidth;
 			c.gridheight = gridheight;
 			c.weightx = weightx;
 			c.weighty = weighty;
 			if (inset != null)
 			{
 				c.insets = inset;
 			}		
 			// The item is added first and its constraints are set afterwards on the same layout.
 			theContainer.add(theItem);
 			gb.setConstraints(theItem, c);
 		}
}
