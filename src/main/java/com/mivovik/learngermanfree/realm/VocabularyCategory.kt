/*
 * Defines a Realm-stored record for one vocabulary category: a categoryId, a vocCategoryImage
 * string and 48 catVoc string fields, all stored as non-null strings. The init block sets every
 * field to an empty string, so a new object can be read before anything is assigned. Callers read
 * values through the get methods and change them through the set methods. Every field has a
 * getter, and every field except categoryId has a setter. When the object is managed by a Realm,
 * the setters must be called inside a write transaction, as Realm requires for any change to
 * managed data.
 */
package com.mivovik.learngermanfree.realm

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * The class is open because Realm subclasses model classes with generated proxies, and Kotlin
 * classes are final unless marked open. Realm also needs a no-argument constructor, which this
 * class gets by declaring none of its own.
 */
open class VocabularyCategory: RealmObject() {
    @Required
    private lateinit var categoryId: String
    /**
     * Stored exactly as given, with no format check. It stays an empty string until
     * setVocCategoryImage is called.
     */
    @Required
    private lateinit var vocCategoryImage: String
    @Required
    private lateinit var catVocEn: String
    @Required
    private lateinit var catVocAf: String
    @Required
    private lateinit var catVocAr: String
    @Required
    private lateinit var catVocHy: String
    @Required
    private lateinit var catVocAz: String
    @Required
    private lateinit var catVocBe: String
    @Required
    private lateinit var catVocBg: String
    @Required
    private lateinit var catVocYua: String
    @Required
    private lateinit var catVocZh: String
    @Required
    private lateinit var catVocHr: String
    @Required
    private lateinit var catVocCs: String
    @Required
    private lateinit var catVocDa: String
    @Required
    private lateinit var catVocNl: String
    @Required
    private lateinit var catVocEt: String
    @Required
    private lateinit var catVocFil: String
    @Required
    private lateinit var catVocFi: String
    @Required
    private lateinit var catVocFr: String
    @Required
    private lateinit var catVocDe: String
    @Required
    private lateinit var catVocKa: String
    @Required
    private lateinit var catVocEl: String
    @Required
    private lateinit var catVocHe: String
    @Required
    private lateinit var catVocHi: String
    @Required
    private lateinit var catVocHu: String
    @Required
    private lateinit var catVocIs: String
    /**
     * catVocId is its own column, separate from categoryId, even though the names are close.
     * getCatVocId and getCategoryId return different fields.
     */
    @Required
    private lateinit var catVocId: String
    @Required
    private lateinit var catVocIt: String
    @Required
    private lateinit var catVocJa: String
    @Required
    private lateinit var catVocKk: String
    @Required
    private lateinit var catVocKm: String
    @Required
    private lateinit var catVocKo: String
    @Required
    private lateinit var catVocLv: String
    @Required
    private lateinit var catVocLt: String
    @Required
    private lateinit var catVocMs: String
    @Required
    private lateinit var catVocNb: String
    @Required
    private lateinit var catVocFa: String
    @Required
    private lateinit var catVocPl: String
    @Required
    private lateinit var catVocPt: String
    @Required
    private lateinit var catVocRo: String
    @Required
    private lateinit var catVocRu: String
    @Required
    private lateinit var catVocSr: String
    @Required
    private lateinit var catVocSk: String
    @Required
    private lateinit var catVocSl: String
    @Required
    private lateinit var catVocEs: String
    @Required
    private lateinit var catVocSv: String
    @Required
    private lateinit var catVocTh: String
    @Required
    private lateinit var catVocTr: String
    @Required
    private lateinit var catVocUk: String
    @Required
    private lateinit var catVocVi: String

    init {
        categoryId = ""
        vocCategoryImage = ""
        catVocEn = ""
        catVocAf = ""
        catVocAr = ""
        catVocHy = ""
        catVocAz = ""
        catVocBe = ""
        catVocBg = ""
        catVocYua = ""
        catVocZh = ""
        catVocHr = ""
        catVocCs = ""
        catVocDa = ""
        catVocNl = ""
        catVocEt = ""
        catVocFil = ""
        catVocFi = ""
        catVocFr = ""
        catVocDe = ""
        catVocKa = ""
        catVocEl = ""
        catVocHe = ""
        catVocHi = ""
        catVocHu = ""
        catVocIs = ""
        catVocId = ""
        catVocIt = ""
        catVocJa = ""
        catVocKk = ""
        catVocKm = ""
        catVocKo = ""
        catVocLv = ""
        catVocLt = ""
        catVocMs = ""
        catVocNb = ""
        catVocFa = ""
        catVocPl = ""
        catVocPt = ""
        catVocRo = ""
        catVocRu = ""
        catVocSr = ""
        catVocSk = ""
        catVocSl = ""
        catVocEs = ""
        catVocSv = ""
        catVocTh = ""
        catVocTr = ""
        catVocUk = ""
        catVocVi = ""
    }

        /**
         * No setter exists for categoryId. On an object built with the constructor and never
         * changed by other means, this therefore returns "".
         */
        fun getCategoryId(): String { return categoryId; }
        fun getVocCategoryImage(): String { return vocCategoryImage; }
        /**
         * Each catVoc getter returns its own field directly, with no fallback. For example, if
         * catVocEn was set to some text but catVocFr never was, getCatVocFr returns "" rather than
         * the catVocEn text. Callers that display these values must handle the empty case
         * themselves.
         */
        fun getCatVocEn(): String { return catVocEn; }
        fun getCatVocAf(): String { return catVocAf; }
        fun getCatVocAr(): String { return catVocAr; }
        fun getCatVocHy(): String { return catVocHy; }
        fun getCatVocAz(): String { return catVocAz; }
        fun getCatVocBe(): String { return catVocBe; }
        fun getCatVocBg(): String { return catVocBg; }
        fun getCatVocYua(): String { return catVocYua; }
        fun getCatVocZh(): String { return catVocZh; }
        fun getCatVocHr(): String { return catVocHr; }
        fun getCatVocCs(): String { return catVocCs; }
        fun getCatVocDa(): String { return catVocDa; }
        fun getCatVocNl(): String { return catVocNl; }
        fun getCatVocEt(): String { return catVocEt; }
        fun getCatVocFil(): String { return catVocFil; }
        fun getCatVocFi(): String { return catVocFi; }
        fun getCatVocFr(): String { return catVocFr; }
        fun getCatVocDe(): String { return catVocDe; }
        fun getCatVocKa(): String { return catVocKa; }
        fun getCatVocEl(): String { return catVocEl; }
        fun getCatVocHe(): String { return catVocHe; }
        fun getCatVocHi(): String { return catVocHi; }
        fun getCatVocHu(): String { return catVocHu; }
        fun getCatVocIs(): String { return catVocIs; }
        /**
         * Returns the catVocId field, not categoryId.
         */
        fun getCatVocId(): String { return catVocId; }
        fun getCatVocIt(): String { return catVocIt; }
        fun getCatVocJa(): String { return catVocJa; }
        fun getCatVocKk(): String { return catVocKk; }
        fun getCatVocKm(): String { return catVocKm; }
        fun getCatVocKo(): String { return catVocKo; }
        fun getCatVocLv(): String { return catVocLv; }
        fun getCatVocLt(): String { return catVocLt; }
        fun getCatVocMs(): String { return catVocMs; }
        fun getCatVocNb(): String { return catVocNb; }
        fun getCatVocFa(): String { return catVocFa; }
        fun getCatVocPl(): String { return catVocPl; }
        fun getCatVocPt(): String { return catVocPt; }
        fun getCatVocRo(): String { return catVocRo; }
        fun getCatVocRu(): String { return catVocRu; }
        fun getCatVocSr(): String { return catVocSr; }
        fun getCatVocSk(): String { return catVocSk; }
        fun getCatVocSl(): String { return catVocSl; }
        fun getCatVocEs(): String { return catVocEs; }
        fun getCatVocSv(): String { return catVocSv; }
        fun getCatVocTh(): String { return catVocTh; }
        fun getCatVocTr(): String { return catVocTr; }
        fun getCatVocUk(): String { return catVocUk; }
        /**
         * This is the last of the 48 catVoc getters, which run from getCatVocEn to getCatVocVi in
         * the same order as the fields.
         */
        fun getCatVocVi(): String { return catVocVi; }

        /**
         * Assigns the value without any check. Passing "" is accepted, and afterwards it cannot be
         * told apart from a value that was never set.
         */
        fun setVocCategoryImage(vocCategoryImage: String) {
            this.vocCategoryImage = vocCategoryImage
        }

        /**
         * Each setCatVoc method writes only its own field and changes nothing else. Its non-null
         * String parameter stops null at compile time for Kotlin callers, and a null passed from
         * Java fails the parameter check before the assignment runs. On a managed object, a call
         * outside a write transaction makes Realm throw.
         */
        fun setCatVocEn(catVocEn: String) {
            this.catVocEn = catVocEn
        }
        fun setCatVocAf(catVocAf: String) {
            this.catVocAf = catVocAf
        }
        fun setCatVocAr(catVocAr: String) {
            this.catVocAr = catVocAr
        }
        fun setCatVocHy(catVocHy: String) {
            this.catVocHy = catVocHy
        }
        fun setCatVocAz(catVocAz: String) {
            this.catVocAz = catVocAz
        }
        fun setCatVocBe(catVocBe: String) {
            this.catVocBe = catVocBe
        }
        fun setCatVocBg(catVocBg: String) {
            this.catVocBg = catVocBg
        }
        fun setCatVocYua(catVocYua: String) {
            this.catVocYua = catVocYua
        }
        fun setCatVocZh(catVocZh: String) {
            this.catVocZh = catVocZh
        }
        fun setCatVocHr(catVocHr: String) {
            this.catVocHr = catVocHr
        }
        fun setCatVocCs(catVocCs: String) {
            this.catVocCs = catVocCs
        }
        fun setCatVocDa(catVocDa: String) {
            this.catVocDa = catVocDa
        }
        fun setCatVocNl(catVocNl: String) {
            this.catVocNl = catVocNl
        }
        fun setCatVocEt(catVocEt: String) {
            this.catVocEt = catVocEt
        }
        fun setCatVocFil(catVocFil: String) {
            this.catVocFil = catVocFil
        }
        fun setCatVocFi(catVocFi: String) {
            this.catVocFi = catVocFi
        }
        fun setCatVocFr(catVocFr: String) {
            this.catVocFr = catVocFr
        }
        /**
         * setCatVocDe follows the same single-field pattern as the other catVoc setters, so each
         * suffix is read and written independently.
         */
        fun setCatVocDe(catVocDe: String) {
            this.catVocDe = catVocDe
        }
        fun setCatVocKa(catVocKa: String) {
            this.catVocKa = catVocKa
        }
        fun setCatVocEl(catVocEl: String) {
            this.catVocEl = catVocEl
        }
        fun setCatVocHe(catVocHe: String) {
            this.catVocHe = catVocHe
        }
        fun setCatVocHi(catVocHi: String) {
            this.catVocHi = catVocHi
        }
        fun setCatVocHu(catVocHu: String) {
            this.catVocHu = catVocHu
        }
        fun setCatVocIs(catVocIs: String) {
            this.catVocIs = catVocIs
        }
        fun setCatVocId(catVocId: String) {
            this.catVocId = catVocId
        }
        fun setCatVocIt(catVocIt: String) {
            this.catVocIt = catVocIt
        }
        fun setCatVocJa(catVocJa: String) {
            this.catVocJa = catVocJa
        }
        fun setCatVocKk(catVocKk: String) {
            this.catVocKk = catVocKk
        }
        fun setCatVocKm(catVocKm: String) {
            this.catVocKm = catVocKm
        }
        fun setCatVocKo(catVocKo: String) {
            this.catVocKo = catVocKo
        }
        fun setCatVocLv(catVocLv: String) {
            this.catVocLv = catVocLv
        }
        fun setCatVocLt(catVocLt: String) {
            this.catVocLt = catVocLt
        }
        fun setCatVocMs(catVocMs: String) {
            this.catVocMs = catVocMs
        }
        fun setCatVocNb(catVocNb: String) {
            this.catVocNb = catVocNb
        }
        fun setCatVocFa(catVocFa: String) {
            this.catVocFa = catVocFa
        }
        fun setCatVocPl(catVocPl: String) {
            this.catVocPl = catVocPl
        }
        fun setCatVocPt(catVocPt: String) {
            this.catVocPt = catVocPt
        }
        fun setCatVocRo(catVocRo: String) {
            this.catVocRo = catVocRo
        }
        fun setCatVocRu(catVocRu: String) {
            this.catVocRu = catVocRu
        }
        fun setCatVocSr(catVocSr: String) {
            this.catVocSr = catVocSr
        }
        fun setCatVocSk(catVocSk: String) {
            this.catVocSk = catVocSk
        }
        fun setCatVocSl(catVocSl: String) {
            this.catVocSl = catVocSl
        }
        fun setCatVocEs(catVocEs: String) {
            this.catVocEs = catVocEs
        }
        fun setCatVocSv(catVocSv: String) {
            this.catVocSv = catVocSv
        }
        fun setCatVocTh(catVocTh: String) {
            this.catVocTh = catVocTh
        }
        fun setCatVocTr(catVocTr: String) {
            this.catVocTr = catVocTr
        }
        fun setCatVocUk(catVocUk: String) {
            this.catVocUk = catVocUk
        }
        /**
         * This is the last of the 48 catVoc setters. Together with setVocCategoryImage, they give
         * every field except categoryId a way to change after init.
         */
        fun setCatVocVi(catVocVi: String) {
            this.catVocVi = catVocVi
        }
}
