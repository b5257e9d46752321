/*
 * Supplies German values for the same keys as the base bundle. ResourceBundle.getBundle picks this
 * class for any locale whose language is de, going by the _de suffix of the class name.
 */
import java.util.ListResourceBundle;

public class LPResources_de extends ListResourceBundle
{
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration Language Pack 5.1" },
	    { "vendorName", "IBM/Tivoli Software" },
	    { "LANG_JPN", "Ressourcen Japanisch " },
	    { "LANG_KOR", "Ressourcen Koreanisch " },
	    { "LANG_CHS", "Ressourcen Vereinfachtes Chinesisch" },
	    { "LANG_CHT", "Ressourcen Traditionelles Chinesisch" },
	    { "LANG_DEU", "Ressourcen Deutsch" },
	    { "LANG_ESP", "Ressourcen Spanisch" },
	    { "LANG_ITA", "Ressourcen Italienisch" },
	    { "LANG_FRA", "Ressourcen Französisch" },
	    { "LANG_PTB", "Ressourcen Brasilianisches Portugiesisch" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", " " },
	};

	/**
	 * Any key left out of this table is looked up in the base bundle instead.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
