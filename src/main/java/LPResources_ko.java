/*
 * Korean values for the base bundle's keys, selected by ResourceBundle.getBundle for locales with
 * language ko. A key missing from this table resolves to the base class's value instead.
 */
import java.util.ListResourceBundle;

public class LPResources_ko extends ListResourceBundle
{
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration 언어 팩 5.1" },
	    { "vendorName", "IBM/Tivoli Software" },
	    { "LANG_JPN", "일본어 자원" },
	    { "LANG_KOR", "한국어 자원" },
	    { "LANG_CHS", "중국어 자원" },
	    { "LANG_CHT", "대만어 자원" },
	    { "LANG_DEU", "독일어 자원" },
	    { "LANG_ESP", "스페인어 자원" },
	    { "LANG_ITA", "이탈리아어 자원" },
	    { "LANG_FRA", "프랑스어 자원" },
	    { "LANG_PTB", "브라질 포르투갈어 자원" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
