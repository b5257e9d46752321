/*
 * Japanese values for the base bundle's keys, selected by ResourceBundle.getBundle for locales
 * with language ja. The keys must match the base class exactly, or lookups fall back to its
 * English text.
 */
import java.util.ListResourceBundle;

public class LPResources_ja extends ListResourceBundle
{
	static final Object[][] contents =
	{
		// LOCALIZE THESE
	    { "productName", "IBM Tivoli Monitoring for Messaging and Collaboration 言語パック 5.1" },
	    { "vendorName", "IBM/Tivoli ソフトウェア" },
	    { "LANG_JPN", "日本語リソース" },
	    { "LANG_KOR", "韓国語リソース" },
	    { "LANG_CHS", "中国語 (簡体字) リソース" },
	    { "LANG_CHT", "中国語 (繁体字) リソース" },
	    { "LANG_DEU", "ドイツ語リソース" },
	    { "LANG_ESP", "スペイン語リソース" },
	    { "LANG_ITA", "イタリア語リソース" },
	    { "LANG_FRA", "フランス語リソース" },
	    { "LANG_PTB", "ブラジル・ポルトガル語リソース" },
		
		// DO NOT LOCALIZE THESE KEYS
		{ "RESERVED", "" },
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
