/*
 * Spanish counterpart of the base bundle, chosen by ResourceBundle.getBundle for locales with
 * language es. It keeps the same key set as the base class, so these keys resolve here rather than
 * falling back to the base values.
 */
import java.util.ListResourceBundle;

public class LPResources_es extends ListResourceBundle
{
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration Paquete de idioma 5.1" },
	    { "vendorName", "IBM/Tivoli Software" },
	    { "LANG_JPN", "Recursos en japonés" },
	    { "LANG_KOR", "Recursos en coreano" },
	    { "LANG_CHS", "Recursos en chino simplificado" },
	    { "LANG_CHT", "Recursos en chino tradicional" },
	    { "LANG_DEU", "Recursos en alemán" },
	    { "LANG_ESP", "Recursos en español" },
	    { "LANG_ITA", "Recursos en italiano" },
	    { "LANG_FRA", "Recursos en francés" },
	    { "LANG_PTB", "Recursos en portugués de Brasil" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
