/**
 * The dictionary's tables and texts, shared by the engine, the record store helper and the screen.
 */
public class DictionaryBase {

	public int splashState = 0;
	public int titleState = 1;

	public String errorText = "Word not found";

	/** A section's data file is resourcePrefix + section + resourceSuffix. */
	public String resourcePrefix = "/data/";
	public String resourceSuffix = ".txt";

	/** Holds the entries before sectionKeys[0], such as "A" and "A.m.". */
	public String firstSection = "a";

	public String[] sectionKeys = {
		"aa", "ab", "ac", "ad", "ae", "af", "ag", "ah", "ai", "aj", "ak", "al", "am", "an",
		"ao", "ap", "aq", "ar", "as", "at", "au", "av", "aw", "ax", "ay", "az", "ba", "be",
		"bh", "bi", "bl", "bo", "br", "bu", "bw", "by", "ca", "ce", "ch", "ci", "cl", "co",
		"cr", "ct", "cu", "cy", "cz", "da", "de", "dh", "di", "dj", "do", "dr", "du", "dw",
		"dy", "dz", "ea", "eb", "ec", "ed", "ee", "ef", "eg", "eh", "ei", "ej", "ek", "el",
		"em", "en", "eo", "ep", "eq", "er", "es", "et", "eu", "ev", "ew", "ex", "ey", "fa",
		"fe", "fi", "fj", "fl", "fo", "fr", "fu", "ga", "ge", "gh", "gi", "gl", "gn", "go",
		"gr", "gu", "gy", "ha", "he", "hi", "hm", "ho", "hu", "hy", "ia", "ib", "ic", "id",
		"if", "ig", "ik", "il", "im", "in", "io", "ir", "is", "it", "iv", "ja", "je", "ji",
		"jo", "ju", "ka", "ke", "kh", "ki", "kl", "kn", "ko", "kr", "ku", "kw", "la", "le",
		"li", "ll", "lo", "lu", "ly", "ma", "mb", "me", "mi", "mm", "mn", "mo", "mu", "my",
		"na", "ne", "ni", "no", "nu", "ny", "oa", "ob", "oc", "od", "oe", "of", "og", "oh",
		"oi", "ok", "ol", "om", "on", "oo", "op", "or", "os", "ot", "ou", "ov", "ow", "ox",
		"oy", "oz", "pa", "pe", "pf", "ph", "pi", "pl", "pn", "po", "pr", "ps", "pt", "pu",
		"py", "qa", "qi", "qu", "ra", "re", "rh", "ri", "ro", "ru", "ry", "sa", "sc", "se",
		"sh", "si", "sk", "sl", "sm", "sn", "so", "sp", "sq", "st", "su", "sv", "sw", "sy",
		"ta", "tc", "te", "th", "ti", "to", "tr", "ts", "tu", "tw", "ty", "tz", "ub", "ud",
		"ug", "uh", "uk", "ul", "um", "un", "up", "ur", "us", "ut", "ux", "va", "ve", "vi",
		"vl", "vo", "vr", "vu", "wa", "we", "wh", "wi", "wo", "wr", "wy", "xa", "xe", "xi",
		"xu", "xy", "ya", "ye", "yi", "yo", "yu", "za", "ze", "zi", "zl", "zo", "zu", "zy"
	};

	/** The section of each letter's one-letter word. */
	public String[] letterSections = { "a", "ba", "ca", "da", "ea", "fa", "ga", "ha", "ia", "ja", "ka", "la", "ma", "na", "oa", "pa", "qa", "ra", "sa", "ta", "ub", "va", "wa", "xa", "ya", "za" };

	/**
	 * symbolChars[i] is drawn with glyph image i: printable ASCII from the space, then Latin-1
	 * letters from U+00C0.
	 */
	public char[] symbolChars = new char[138];

	/** The hints that the title screen's marquee cycles. */
	public String[] words = { "2-9: type a word", "Fire: look it up", "Left, Right: step", "Down: word list" };

	/** What DictionaryStore.decodeKey reads. */
	public int start = 0;
	public int end = 6;
	public String zeroReplacement = "9";
	public int multiplier = 7;

	public DictionaryBase() {
		for (int i = 0; i <= 137; i++) {
			symbolChars[i] = (char) (i < 95 ? 32 + i : 192 + i - 95);
		}
	}
}
