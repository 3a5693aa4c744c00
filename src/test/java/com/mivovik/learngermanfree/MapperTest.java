/*
 * Checks that PhraseLanguageMapper picks a model's text by language code: a code with a matching
 * field returns that field, and a code without one returns the English text.
 */
package com.mivovik.learngermanfree;

import com.mivovik.learngermanfree.realm.PhraseSet;
import com.mivovik.learngermanfree.realm.PhraseSetAlt;
import com.mivovik.learngermanfree.realm.VocabularyCategory;
import com.mivovik.learngermanfree.realm.VocabularyHeader;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import org.junit.Test;

import app.dorbeno.PhraseLanguageMapper;

import static org.junit.Assert.assertEquals;

/** Which text of a model each language code reads, and the English fallbacks. */
public class MapperTest {
    private final PhraseLanguageMapper mapper = new PhraseLanguageMapper();

    @Test
    public void languagesAndFallbacks() {
        PhraseSetAlt phrase = new PhraseSetAlt();
        phrase.setLanEn("Hello");
        phrase.setLanDe("Hallo");
        phrase.setLanHe("Shalom");
        assertEquals("Hallo", mapper.selectPhraseSetAlt(phrase, "de"));
        assertEquals("Hello", mapper.selectPhraseSetAlt(phrase, "en"));
        // The legacy Hebrew code "iw" reads the He field.
        assertEquals("Shalom", mapper.selectPhraseSetAlt(phrase, "iw"));

        PhraseSet set = new PhraseSet();
        set.setCatPhrEn("Greetings");
        set.setCatPhrLo("Lao");
        assertEquals("Lao", mapper.selectPhraseSet(set, "lo"));
        // With no German text set, "DE" gets the English text.
        assertEquals("Greetings", mapper.selectPhraseSet(set, "DE"));

        VocabularyCategory category = new VocabularyCategory();
        category.setCatVocEn("Family");
        category.setCatVocDe("Familie");
        assertEquals("Familie", mapper.selectCategoryTitle(category, "de"));
        // With only English and German set, "lo" and "am" both get the English text.
        assertEquals("Family", mapper.selectCategoryTitle(category, "lo"));
        assertEquals("Family", mapper.selectCategoryTitle(category, "am"));

        VocabularyHeader header = new VocabularyHeader();
        header.setHeadVocEn("People");
        header.setHeadVocId("Orang");
        // The legacy Indonesian code "in" reads the Id field.
        assertEquals("Orang", mapper.selectGroupTitle(header, "in"));
        assertEquals("People", mapper.selectGroupTitle(header, "bn"));

        VocabularyItem word = new VocabularyItem();
        word.setVocLanEn("dog");
        word.setVocLanLt("šuo");
        // The three-letter code "lit" reads the two-letter Lt field.
        assertEquals("šuo", mapper.selectWordText(word, "lit"));
        assertEquals("dog", mapper.selectWordText(word, "bn"));
    }
}
