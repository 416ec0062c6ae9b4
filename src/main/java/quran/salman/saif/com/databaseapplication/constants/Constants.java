/*
 * Holds the app's fixed data as public static final fields grouped into nested static classes:
 * header strings, background colours, two lists of names, translation labels with author names, an
 * HTML about text, a store link and database table names. There is no state and there are no
 * methods; other code reads the fields directly. Several arrays have matching lengths or orders,
 * so editing one array may require the same change in another, as noted on each of them.
 */
package quran.salman.saif.com.databaseapplication.constants;

import android.graphics.Color;

/**
 * Only static members are declared, so callers use Constants.X without an instance; each nested
 * static class, with its initialisers, is loaded on first use.
 */
public class Constants {

    /**
     * The three header strings are written as Unicode escapes, which the compiler turns into the
     * real characters, so at runtime each is an ordinary String with no backslashes.
     */
    public static final String BISMILLAH_0 = "\u0639\u0638\u06cc\u0645 \u0627\u0648\u0631 \u062f\u0627\u0626\u0645\u06cc \u0631\u062d\u0645\u062a\u0648\u06ba \u0648\u0627\u0644\u06d2 \u062e\u062f\u0627 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2";
    public static final String BISMILLAH_1 = "\u0631\u062d\u0645\u0646 \u0648 \u0631\u062d\u06cc\u0645 \u062e\u062f\u0627 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2 (\u0634\u0631\u0648\u0639 \u06a9\u0631\u062a\u0627\u06c1\u0648\u06ba)\u06d4";
    public static final String BISMILLAH_2 = "\u0905\u095b\u0940\u092e \u0914\u0930 \u0926\u093e\u090f\u092e\u0940 \u0930\u0939\u092e\u0924\u094b\u0902 \u0935\u093e\u0932\u0947 \u0959\u0941\u0926\u093e \u0915\u0947 \u0928\u093e\u092e \u0938\u0947 \u0936\u0941\u0930\u0942\u0964";
    /**
     * Unlike the three above, this value starts with a space character, which is part of the
     * string and shows up wherever it is concatenated or displayed.
     */
    public static final String BISMILLAH = " \u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
    /**
     * Has four entries, the last one empty, so its length equals the four labels of
     * TRANSLATION_LIST and any index valid there (0 to 3) is valid here; the first three entries
     * refer to the fields above rather than repeating their text.
     */
    public static final String[] BISMILLAH_LIST = {BISMILLAH_0, BISMILLAH_1, BISMILLAH_2, ""};

    /**
     * Each value is computed by Color.parseColor when Colors is first loaded, so these are not
     * compile-time constants and cannot be used as case labels in a switch.
     */
    public static class Colors {
        /**
         * A six-digit hex string gets an alpha of 0xFF, so WHITE becomes 0xFFFFFFFF, which is -1
         * as a Java int; likewise GREEN_LIGHT becomes 0xFFDFFCCF.
         */
        public static final int WHITE = Color.parseColor("#ffffff");
        public static final int GREEN_LIGHT = Color.parseColor("#dffccf");
        public static final int GREEN_DARK = Color.parseColor("#c7f7af");
        public static final int BLUE_LIGHT = Color.parseColor("#c9ddff");
        public static final int BLUE_DARK = Color.parseColor("#aedcf2");
    }

    public static class Surah {
        /**
         * Holds 114 escaped entries, the same count as SURAH_LIST_ENGLISH, so any index from 0 to
         * 113 is valid in either array; keep the two lengths equal when editing.
         */
        public static final String[] SURAH_LIST = {
            "\u0627\u0644\u0641\u0627\u062a\u062d\u0629",
            "\u0627\u0644\u0628\u0642\u0631\u0629",
            "\u0622\u0644 \u0639\u0645\u0631\u0627\u0646",
            "\u0627\u0644\u0646\u0633\u0627\u0621",
            "\u0627\u0644\u0645\u0627\u0626\u062f\u0629",
            "\u0627\u0644\u0623\u0646\u0639\u0627\u0645",
            "\u0627\u0644\u0623\u0639\u0631\u0627\u0641",
            "\u0627\u0644\u0623\u0646\u0641\u0627\u0644",
            "\u0627\u0644\u062a\u0648\u0628\u0629",
            "\u064a\u0648\u0646\u0633",
            "\u0647\u0648\u062f",
            "\u064a\u0648\u0633\u0641",
            "\u0627\u0644\u0631\u0651\u0639\u062f",
            "\u0625\u0628\u0631\u0627\u0647\u064a\u0645",
            "\u0627\u0644\u062d\u062c\u0631",
            "\u0627\u0644\u0646\u062d\u0644",
            "\u0627\u0644\u0625\u0633\u0631\u0627\u0621",
            "\u0627\u0644\u0643\u0647\u0641",
            "\u0645\u0631\u064a\u0645",
            "\u0637\u0647",
            "\u0627\u0644\u0623\u0646\u0628\u064a\u0627\u0621",
            "\u0627\u0644\u062d\u062c",
            "\u0627\u0644\u0645\u0624\u0645\u0646\u0648\u0646",
            "\u0627\u0644\u0646\u0651\u0648\u0631",
            "\u0627\u0644\u0641\u0631\u0642\u0627\u0646",
            "\u0627\u0644\u0634\u0639\u0631\u0627\u0621",
            "\u0627\u0644\u0646\u0645\u0644",
            "\u0627\u0644\u0642\u0635\u0635",
            "\u0627\u0644\u0639\u0646\u0643\u0628\u0648\u062a",
            "\u0627\u0644\u0631\u0648\u0645",
            "\u0644\u0642\u0645\u0627\u0646",
            "\u0627\u0644\u0633\u062c\u062f\u0629",
            "\u0627\u0644\u0623\u062d\u0632\u0627\u0628",
            "\u0633\u0628\u0625",
            "\u0641\u0627\u0637\u0631",
            "\u064a\u0633",
            "\u0627\u0644\u0635\u0651\u0627\u0641\u0651\u0627\u062a",
            "\u0635",
            "\u0627\u0644\u0632\u0645\u0631",
            "\u063a\u0627\u0641\u0631",
            "\u0641\u0635\u0651\u0644\u062a",
            "\u0627\u0644\u0634\u0648\u0631\u0649",
            "\u0627\u0644\u0632\u062e\u0631\u0641",
            "\u0627\u0644\u062f\u062e\u0627\u0646",
            "\u0627\u0644\u062c\u0627\u062b\u064a\u0629",
            "\u0627\u0644\u0623\u062d\u0642\u0627\u0641",
            "\u0645\u062d\u0645\u0651\u0640\u062f",
            "\u0627\u0644\u0641\u062a\u062d",
            "\u0627\u0644\u062d\u064f\u0640\u062c\u064f\u0640\u0631\u0627\u062a",
            "\u0642",
            "\u0627\u0644\u0630\u0627\u0631\u064a\u0627\u062a",
            "\u0627\u0644\u0640\u0637\u0648\u0631",
            "\u0627\u0644\u0640\u0646\u062d\u0640\u0645",
            "\u0627\u0644\u0640\u0642\u0645\u0640\u0631",
            "\u0627\u0644\u0640\u0631\u062d\u0640\u0645\u0640\u0646",
            "\u0627\u0644\u0648\u0627\u0642\u064a\u0640\u0629",
            "\u0627\u0644\u062d\u0640\u062f\u064a\u062f",
            "\u0627\u0644\u0640\u0645\u062c\u0627\u062f\u0644\u0640\u0629",
            "\u0627\u0644\u0640\u062d\u0640\u0634\u0640\u0631",
            "\u0627\u0644\u0640\u0645\u0640\u0645\u0640\u062a\u0640\u062d\u0646\u0629",
            "\u0627\u0644\u0640\u0635\u0651\u0640\u0641",
            "\u0627\u0644\u0640\u062c\u0640\u0645\u0640\u0639\u0640\u0629",
            "\u0627\u0644\u0640\u0645\u0646\u0627\u0641\u0642\u0648\u0646",
            "\u0627\u0644\u0640\u062a\u063a\u0627\u0628\u0646",
            "\u0627\u0644\u0640\u0637\u0644\u0627\u0642",
            "\u0627\u0644\u0640\u062a\u062d\u0631\u064a\u0645",
            "\u0627\u0644\u0640\u0645\u0644\u0643",
            "\u0627\u0644\u0640\u0642\u0640\u0644\u0640\u0645",
            "\u0627\u0644\u0640\u062d\u0627\u0642\u0651\u0640\u0629",
            "\u0627\u0644\u0640\u0645\u0639\u0627\u0631\u062c",
            "\u0646\u0648\u062d",
            "\u0627\u0644\u062c\u0646",
            "\u0627\u0644\u0640\u0645\u0640\u0632\u0651\u0645\u0651\u0640\u0644",
            "\u0627\u0644\u0640\u0645\u0651\u0640\u062f\u0651\u062b\u0651\u0640\u0631",
            "\u0627\u0644\u0640\u0642\u0640\u064a\u0627\u0645\u0640\u0629",
            "\u0627\u0644\u0625\u0646\u0633\u0627\u0646",
            "\u0627\u0644\u0640\u0645\u0631\u0633\u0644\u0627\u062a",
            "\u0627\u0644\u0640\u0646\u0628\u0625",
            "\u0627\u0644\u0640\u0646\u0627\u0632\u0639\u0627\u062a",
            "\u0639\u0628\u0633",
            "\u0627\u0644\u062a\u0643\u0648\u064a\u0631",
            "\u0627\u0644\u0627\u0646\u0641\u0637\u0627\u0631",
            "\u0627\u0644\u0645\u0637\u0640\u0641\u0640\u0641\u064a\u0646",
            "\u0627\u0644\u0627\u0646\u0634\u0642\u0627\u0642",
            "\u0627\u0644\u0628\u0631\u0648\u062c",
            "\u0627\u0644\u0640\u0637\u0627\u0631\u0642",
            "\u0627\u0644\u0623\u0639\u0640\u0644\u0649",
            "\u0627\u0644\u063a\u0627\u0634\u0640\u064a\u0640\u0629",
            "\u0627\u0644\u0641\u062c\u0631",
            "\u0627\u0644\u0640\u0628\u0644\u062f",
            "\u0627\u0644\u0640\u0634\u0640\u0645\u0640\u0633",
            "\u0627\u0644\u0644\u0640\u064a\u0640\u0644",
            "\u0627\u0644\u0636\u0640\u062d\u0649",
            "\u0627\u0644\u0640\u0634\u0631\u062d",
            "\u0627\u0644\u0640\u062a\u064a\u0646",
            "\u0627\u0644\u0640\u0639\u0644\u0642",
            "\u0627\u0644\u0640\u0642\u062f\u0631",
            "\u0627\u0644\u0640\u0628\u064a\u0646\u0629",
            "\u0627\u0644\u0640\u0632\u0644\u0632\u0644\u0629",
            "\u0627\u0644\u0640\u0639\u0627\u062f\u064a\u0627\u062a",
            "\u0627\u0644\u0640\u0642\u0627\u0631\u0639\u0640\u0629",
            "\u0627\u0644\u0640\u062a\u0643\u0627\u062b\u0631",
            "\u0627\u0644\u0640\u0639\u0635\u0631",
            "\u0627\u0644\u0640\u0647\u0645\u0632\u0629",
            "\u0627\u0644\u0640\u0641\u064a\u0644",
            "\u0642\u0631\u064a\u0634",
            "\u0627\u0644\u0645\u0640\u0627\u0639\u0648\u0646",
            "\u0627\u0644\u0640\u0643\u0648\u062b\u0631",
            "\u0627\u0644\u0640\u0643\u0627\u0641\u0631\u0648\u0646",
            "\u0627\u0644\u0640\u0646\u0635\u0631",
            "\u0627\u0644\u0640\u0645\u0633\u062f",
            "\u0627\u0644\u0625\u062e\u0644\u0627\u0635",
            "\u0627\u0644\u0640\u0641\u0644\u0642",
            "\u0627\u0644\u0640\u0646\u0627\u0633"};

        /**
         * Latin-script names are stored exactly as written, with apostrophes and spaces; a few use
         * hyphens (for example "Ash-Shura") where most use a space, so any string match against
         * these values must use the exact form.
         */
        public static final String[] SURAH_LIST_ENGLISH = {
            "Al Fatihah",
            "Al Baqarah",
            "Al 'Imran",
            "An Nisa",
            "Al Ma'idah",
            "Al An'am",
            "Al A'raf",
            "Al Anfal",
            "At Tawbah",
            "Yunus",
            "Hud",
            "Yusuf",
            "Ar Ra'd",
            "Ibrahim",
            "Al Hijr",
            "An Nahl",
            "Al Isra",
            "Al Kahf",
            "Maryam",
            "Ta Ha",
            "Al Anbiya",
            "Al Hajj",
            "Al Mu'minun",
            "An Nur",
            "Al Furqan",
            "Ash Shu'ara",
            "An Naml",
            "Al Qasas",
            "Al 'Ankabut",
            "Ar Rum",
            "Luqman",
            "As Sajdah",
            "Al Ahzab",
            "Saba",
            "Fatir",
            "Ya Sin",
            "As Saffat",
            "Sad",
            "Az Zumar",
            "Ghafir",
            "Fussilat",
            "Ash-Shura",
            "Az Zukhruf",
            "Ad Dukhan",
            "Al Jathiyah",
            "Al Ahqaf",
            "Muhammad",
            "Al Fath",
            "Al Hujurat",
            "Qaf",
            "Adh Dhariyat",
            "At Tur",
            "An Najm",
            "Al Qamar",
            "Ar Rahman",
            "Al Waqi'ah",
            "Al Hadid",
            "Al Mujadilah",
            "Al Hashr",
            "Al Mumtahanah",
            "As Saff",
            "Al Jumu'ah",
            "Al Munafiqun",
            "At Taghabun",
            "At Talaq",
            "At Tahrim",
            "Al Mulk",
            "Al Qalam",
            "Al Haqqah",
            "Al Ma'arij",
            "Nuh",
            "Al Jinn",
            "Al Muzzammil",
            "Al Muddaththir",
            "Al Qiyamah",
            "Al Insan or Ad Dahar",
            "Al Mursalat",
            "An Naba",
            "An Nazi'at",
            "'Abasa",
            "At-Takwir",
            "Al Infitar",
            "Al Mutaffifin",
            "Al Inshiqaq",
            "Al Buruj",
            "At Tariq",
            "Al A'la",
            "Al Ghashiyah",
            "Al Fajr",
            "Al Balad",
            "Ash-Shams",
            "Al Layl",
            "Ad Duha",
            "Ash Sharh",
            "At Tin",
            "Al 'Alaq",
            "Al Qadr",
            "Al Bayyinah",
            "Az-Zalzalah",
            "Al 'Adiyat",
            "Al Qari'ah",
            "At Takathur",
            "Al 'Asr",
            "Al Humazah",
            "Al Fil",
            "Quraysh",
            "Al Ma'un",
            "Al Kawthar",
            "Al Kafirun",
            "An Nasr",
            "Al Masad",
            "Al Ikhlas",
            "Al Falaq",
            "An Nas"};

    }

    public static class Translations {
        /**
         * Has four labels; the first three follow the same order as the three table names in
         * Database.Tarjama.TRANSLATION_TABLE_LIST and the three entries of AUTHOR_LIST, but the
         * fourth has no table and no author. Code that uses a chosen index on those shorter arrays
         * must handle index 3 separately, or it throws ArrayIndexOutOfBoundsException.
         */
        public static final String[] TRANSLATION_LIST = {
            "Urdu (Zeeshan Haider)",
            "Urdu (Maqbool Ahmad)",
            "Hindi (Zeeshan Haider)",
            "No Translation"};
    }

    public static class Authors {
        /**
         * Three entries, one for each translation that has a table; the first and third strings
         * are equal because the first and third labels of TRANSLATION_LIST carry the same name.
         */
        public static final String[] AUTHOR_LIST = {
            "Allama Zeeshan Haider",
            "Maulana Maqbool Ahmad",
            "Allama Zeeshan Haider"};
    }

    public static class About {
        /**
         * Contains HTML markup (line breaks, bold and a mailto anchor), so it reads correctly only
         * when passed through an HTML parser such as Html.fromHtml; shown as plain text, the tags
         * appear literally. All pieces are string literals, so the + joins happen at compile time
         * and produce one constant.
         */
        public static final String ABOUT_TEXT = "Starting with the name of Allah, the most Beneficent and Merciful and under the illuminating guidance of the Imam(AS) of our time. " +
                "This app is an initiative taken by us to propagate the teachings of the almighty to audiences around the world " +
                "by providing the Holy Quran in lucid and effective translations along with the main arabic text " +
                "in an easy to read manner without distractions." +
                "<br/><br/>The app is free to use along with all its features and we wish that it serves its intended purpose well." +
                "<br/><br/>It's our sincere endeavour to make this app bug free as far as possible. However " +
                "<b>if you encounter any bugs/errors while using the app or any possible mistake or discrepancy, we would be highly grateful " +
                " and indebted if those are reported at <a href=\"mailto:feedback@mail.example\">feedback@mail.example</a></b> " +
                "<br/><br/>Please remember in your dua's.";
    }

    /**
     * Inside Constants, the simple name Application refers to this nested class, so code in this
     * file that needs android.app.Application must use the fully qualified name.
     */
    public static class Application {
        public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=quran.salman.saif.com.databaseapplication";
    }

    public static class Database {
        /**
         * The values are lowercase snake_case identifiers, held as Strings so they can be placed
         * directly into SQL text or query calls.
         */
        public static class Tarjama {
            public static final String ZEESHAN_HAIDER_URDU_TARJAMA = "zeeshan_haider_urdu_tarjama";
            public static final String MAQBOOL_AHMAD_URDU_TARJAMA = "maqbool_ahmad_urdu_tarjama";
            public static final String ZEESHAN_HAIDER_HINDI_TARJAMA = "zeeshan_haider_hindi_tarjama";
            /**
             * Three entries that refer to the constants above, so changing a constant's value also
             * changes the list; its order matches the first three TRANSLATION_LIST labels, and
             * index 3 is out of range here.
             */
            public static final String[] TRANSLATION_TABLE_LIST = {ZEESHAN_HAIDER_URDU_TARJAMA, MAQBOOL_AHMAD_URDU_TARJAMA, ZEESHAN_HAIDER_HINDI_TARJAMA};
        }
    }
}
