/*
 * Brazilian Portuguese values for the base bundle's keys. ResourceBundle.getBundle selects this
 * class only for language pt with country BR, so a locale of plain pt does not match this class
 * name.
 */
import java.util.ListResourceBundle;

public class LPResources_pt_BR extends ListResourceBundle
{
	/**
	 * Keys mirror the base bundle so that each of these lookups resolves here.
	 */
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration Language Pack 5.1" },
	    { "vendorName", "IBM/Tivoli Software" },
	    { "LANG_JPN", "Recursos em japonês" },
	    { "LANG_KOR", "Recursos em coreano" },
	    { "LANG_CHS", "Recursos em chinês simplificado" },
	    { "LANG_CHT", "Recursos em chinês tradicional" },
	    { "LANG_DEU", "Recursos em alemão" },
	    { "LANG_ESP", "Recursos em espanhol" },
	    { "LANG_ITA", "Recursos em italiano" },
	    { "LANG_FRA", "Recursos em francês" },
	    { "LANG_PTB", "Recursos em português do Brasil" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
