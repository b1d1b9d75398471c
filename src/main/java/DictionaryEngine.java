import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class DictionaryEngine extends DictionaryBase {

	public String currentWord = "";
	
	private String sectionText;
	
	private String entryText = "";
	private String remainingText; // section text from the current entry on
	private String savedSectionText = "";
	private String savedSection = "";
	public String displayText = "";
	
	public Image[] glyphImages=new Image[300];
	public Image[] symbolImages=new Image[140];
	private char[] charBuffer=new char[300];

	public String nextWord;
	public String headword;
	int length;
	int sectionIndex;
	public int cipherShift;
	
	public String[] wordList = new String[10];
	public int lastListIndex=0;

	private String currentSection;

	public DictionaryEngine() {
		
		sectionIndex=0;
		wordList[1] = "";  // compared against in fillWordList
		
		
	}
	
	public final void lookupWord(){
		if (currentWord!=null){
			try{
				loadSection();
				loadEntry();
				mapGlyphs();
			}
			catch (Exception e){
				
			}
		}
	}

	/**
	 * Finds the entry of currentWord in the loaded section, extracts its
	 * headword and copies its text up to the next ; into the character buffer
	 */
	public final void loadEntry() {
		try {
			String capitalized = "";
			// Upper-cases only the first letter to match stored headwords, e.g. "apple" becomes
			// "Apple".
			length = currentWord.length();
			for (int i = 0; i < length; i++) {
				capitalized = capitalized + (String.valueOf(currentWord.charAt(i)));
				if (i == 0) {
					capitalized = capitalized.toUpperCase();
				}
			}
			currentWord = capitalized;

			// This is a prefix match, so ";App" also finds ";Apple". An absent word gives -1,
			// substring throws, and errorText is shown.
			length = sectionText.indexOf(";" + currentWord);
			entryText = sectionText.substring(length);
			remainingText = sectionText.substring(length + 1);
			// The headword lies between ';' and '-', e.g. ";Apple-fruit;" gives length 7 and
			// headword "Apple".
			length = entryText.indexOf("-") + 1;
			headword = "";
			for (int i = 1; i <= length - 2; i++) {
				headword = headword + entryText.charAt(i);
			}
			entryText = entryText.substring(length);
			// Copies the definition up to the next ';' and leaves its length in length. Over 300
			// characters throws and shows errorText, with no glyphs to map.
			length = entryText.indexOf(";");
			for (int i = 0; i < length; i++) {
				charBuffer[i] = entryText.charAt(i);
			}
			displayText = "";
		} catch (Exception e) {
			glyphImages[0] = null;
			displayText = errorText;
			length = 0;
		}
	}
	
	
	
	
	
	/**
	 * Fills wordList with up to ten consecutive headwords starting at currentWord, moving into the
	 * next section when needed.
	 */
	public final void fillWordList(){
		int scanIndex = 0;
		String searchText = "";
		try {
			// A currentWord of wordList[1] plus "-" resumes from the text saved when that word was
			// listed.
			if (this.currentWord.equals(this.wordList[1] + "-")) {
				searchText = this.savedSectionText;
				currentSection = savedSection;
				scanIndex = searchText.indexOf(";") + 1;
			} else {
				searchText = this.sectionText;
				scanIndex = this.sectionText.indexOf(";" + this.currentWord) + 1;
			}
		} catch (Exception e) {
		}

		if (scanIndex > 0) { // is a valid word, so scan deeper
			int index = 0;
			while (index >= 0) {
				if (scanIndex + 5 < searchText.length()) {
					if (index == 1) {
						this.savedSectionText = searchText;
						this.savedSection = currentSection;
					}
					searchText = searchText.substring(scanIndex);
					int dashIndex = searchText.indexOf("-");
					this.wordList[index] = searchText.substring(0, dashIndex);
					this.lastListIndex = index;
					if (index == 9) {
						index = -2; // the list is full: ends the loop
					}
					scanIndex = searchText.indexOf(";") + 1;
					index++;
				} else {
					if (currentSection.equals(firstSection)) {
						this.currentWord = this.sectionKeys[0];
						this.loadSection();
						searchText = sectionText;
						scanIndex = 1;
					} else {
						// Moves to the section after the current one; sectionKeys is read up to
						// index 279.
						for (this.sectionIndex = 0; this.sectionIndex <= 278; ++this.sectionIndex) {
							if (matchesIgnoreCase(this.currentSection, this.sectionKeys[this.sectionIndex])) {
								this.currentWord = this.sectionKeys[this.sectionIndex + 1];
								this.sectionIndex = 278;
							}
						}
						this.loadSection();
						searchText = sectionText;
						scanIndex = 1;
					}
				}
			}
		}
	}



	/**
	 * Each byte is shifted by cipherShift, except an apostrophe, which becomes '{'. A missing
	 * resource gives an empty string.
	 */
	private String readResource(String path) {
		InputStream inputStream = this.getClass().getResourceAsStream(resourcePrefix + path + resourceSuffix);
		StringBuffer buffer = new StringBuffer();
		try {
			int ch;
			while ((ch = inputStream.read()) != -1) {
				switch (ch) {
				case '\'':
					buffer.append('{');
					break;
				default:
					buffer.append((char) (ch + this.cipherShift));
					break;
				}
			}
		} catch (Exception e) {
		} finally {
			try {
				inputStream.close();
			} catch (Exception e) {
			}
		}
		return buffer.toString();
	}

	/**
	 * Finds the data section that holds the dictionary entry and converts it
	 * to a String
	 */
	public final void loadSection() {
		String entryLetter;
		String entryLetters;
		int keyLength = currentWord.length();
		// One letter is matched by first character in letterSections; longer words match their
		// first two letters in sectionKeys. With no match, the previous section is kept.
		if (keyLength == 1) {
			for (int i = 0; i <= 25; i++) {
				entryLetter = letterSections[i].substring(0, 1);
				if (matchesIgnoreCase(currentWord, entryLetter)) {
					currentSection = letterSections[i];
					i = 25;
				}
			}
		} else if (keyLength > 1) {
			entryLetter = String.valueOf(currentWord.charAt(0));
			entryLetters = entryLetter + String.valueOf(currentWord.charAt(1));
			for (int i = 0; i <= 279; i++) {
				if (matchesIgnoreCase(entryLetters, sectionKeys[i])) {
					currentSection = sectionKeys[i];
					i = 279;
				}
			}
		}
		sectionText = readResource(currentSection);
	}

	/**
	 * Maps each letter or symbol to an appropriate image
	 */
	private void mapGlyphs() {
		// Unmatched characters are dropped by undoing index, e.g. five characters with one
		// unmatched give length 4.
		int charIndex = 0;
		int index = 0;
		while (charIndex < length) {
			for (int i = 0; i <= 137; i++) {
				if (charBuffer[charIndex] == symbolChars[i]) {
					glyphImages[index] = symbolImages[i];
					i = 138;
				} else if (i == 137) {
					index--;
				}
			}
			charIndex++;
			index++;
		}
		length = index;
	}

	/**
	 * Fetches the next dictionary entry after the currentWord
	 */
	public final void goNext() {
		int dashIndex;
		String word = "";
		// Skipping to the next ';' reaches the following entry, e.g. "Apple-x;Apricot-y;" yields
		// "Apricot".
		int entryEnd = remainingText.indexOf(";");
		remainingText = remainingText.substring(entryEnd + 1);

		dashIndex = remainingText.indexOf("-");

		// when next word is in same entry as current one, don't reload a
		// section.
		if (remainingText.length() > 1) {
			for (int i = 0; i < dashIndex; i++) {
				word = word + String.valueOf(remainingText.charAt(i));
			}
			currentWord = word;
			// sectionText is swapped for the remainder so loadEntry finds the word at its start,
			// then restored.
			String section = sectionText;
			sectionText = ";" + remainingText;
			loadEntry();
			mapGlyphs();
			sectionText = section;
		} else {
			// The section after firstSection is sectionKeys[0].
			if (currentSection.equals(firstSection)) {
				currentWord = sectionKeys[0];
			} else {
				for (int index = 0; index <= 278; index++) {
					if (matchesIgnoreCase(currentSection, sectionKeys[index])) {
						currentWord = sectionKeys[index + 1];
						index = 278;
					}
				}
			}
			lookupWord();
		}
	}

	/**
	 * Fetches previous dictionary entry before the currentWord
	 */
	public final void goPrevious() {
		char c = 'a';
		String word = "";
		// -1 means the word opens sectionText, and -2 that it is absent, so the previous entry is in
		// the previous section.
		int position = sectionText.indexOf(";" + currentWord) - 1;
		if (position >= 0) {
			// Walks back to the ';' that opens the previous entry; position ends one before it,
			// hence the +2.
			while (c != ';') {
				c = sectionText.charAt(position);
				position--;
			}
			entryText = sectionText.substring(position + 2);
			int dashIndex = entryText.indexOf("-");
			for (int i = 0; i < dashIndex; i++) {
				word = word + String.valueOf(entryText.charAt(i));
			}
			currentWord = word;
		} else {
			if (currentSection.equals(sectionKeys[0])) {
				currentSection = firstSection;
			} else {
				for (int i = 0; i <= 279; i++) {
					if (matchesIgnoreCase(currentSection, sectionKeys[i])) {
						currentSection = sectionKeys[i - 1];
						i = 279;
					}
				}
			}
			sectionText = readResource(currentSection);
			position = sectionText.length();
			// Starts before the final character so the walk stops at the ';' that opens the last
			// entry.
			position = position - 2;
			while (c != ';') {
				c = sectionText.charAt(position);
				position--;
			}
			entryText = sectionText.substring(position + 2);
			int dashIndex = entryText.indexOf("-");
			for (int i = 0; i < dashIndex; i++) {
				word = word + String.valueOf(entryText.charAt(i));
			}
			currentWord = word;
		}
	}

	
	/**
	 * Checks if two Strings match when case is ignored
	 */
	private static boolean matchesIgnoreCase(String key1, String key2) {

		String firstKey = "";
		String secondKey = "";
		int keyLength = key1.length();

		if (keyLength != key2.length()) {
			return false;
		} else {
			for (int i = 0; i < keyLength; i++) {
				firstKey = firstKey + String.valueOf(key1.charAt(i));
				firstKey = firstKey.toUpperCase();
				secondKey = secondKey + String.valueOf(key2.charAt(i));
				secondKey = secondKey.toUpperCase();
			}
		}
		if (!firstKey.equals(secondKey)) {
			return false;
		} else {

			return true;
		}
	}


}
