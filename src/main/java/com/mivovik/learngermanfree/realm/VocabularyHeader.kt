/*
 * Stores one vocabulary header as a Realm record: an image reference plus a heading string for
 * each language suffix, all kept as non-null text columns. New instances start with every column
 * set to an empty string, and callers fill in the values before saving.
 */
package com.mivovik.learngermanfree.realm

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * Realm model classes in Kotlin must be open so Realm's generated proxy subclass can override the
 * accessors; the implicit no-arg constructor is what Realm uses to create instances.
 */
open class VocabularyHeader : RealmObject() {
    @Required var headVocEn: String
    @Required var vocHeaderImage: String
    @Required var headVocAf: String
    @Required var headVocAr: String
    @Required var headVocHy: String
    @Required var headVocAz: String
    @Required var headVocBe: String
    @Required var headVocBg: String
    @Required var headVocZh: String
    @Required var headVocHr: String
    @Required var headVocCs: String
    @Required var headVocDa: String
    @Required var headVocNl: String
    @Required var headVocEt: String
    @Required var headVocFil: String
    @Required var headVocFi: String
    @Required var headVocFr: String
    @Required var headVocDe: String
    @Required var headVocKa: String
    @Required var headVocEl: String
    @Required var headVocHe: String
    @Required var headVocHi: String
    @Required var headVocHu: String
    @Required var headVocIs: String
    @Required var headVocId: String
    @Required var headVocIt: String
    @Required var headVocJa: String
    @Required var headVocKk: String
    @Required var headVocKm: String
    @Required var headVocKo: String
    @Required var headVocLv: String
    @Required var headVocLt: String
    @Required var headVocMs: String
    @Required var headVocNb: String
    @Required var headVocFa: String
    @Required var headVocPl: String
    @Required var headVocPt: String
    @Required var headVocRo: String
    @Required var headVocRu: String
    @Required var headVocSr: String
    @Required var headVocSk: String
    @Required var headVocSl: String
    @Required var headVocEs: String
    @Required var headVocSv: String
    @Required var headVocTh: String
    @Required var headVocTr: String
    @Required var headVocUk: String
    @Required var headVocVi: String
    /**
     * These properties have no initializers, so Kotlin accepts them only because the init block
     * assigns each one; a new field must also be assigned there or the class will not compile.
     */
    @Required var headVocYua: String

    init {
        this.vocHeaderImage = ""
        this.headVocEn = ""
        this.headVocAf = ""
        this.headVocAr = ""
        this.headVocHy = ""
        this.headVocAz = ""
        this.headVocBe = ""
        this.headVocBg = ""
        // The assignment order differs from the declaration order; each assignment is independent,
        // so the order has no effect.
        this.headVocYua = ""
        this.headVocZh = ""
        this.headVocHr = ""
        this.headVocCs = ""
        this.headVocDa = ""
        this.headVocNl = ""
        this.headVocEt = ""
        this.headVocFil = ""
        this.headVocFi = ""
        this.headVocFr = ""
        this.headVocDe = ""
        this.headVocKa = ""
        this.headVocEl = ""
        this.headVocHe = ""
        this.headVocHi = ""
        this.headVocHu = ""
        this.headVocIs = ""
        this.headVocId = ""
        this.headVocIt = ""
        this.headVocJa = ""
        this.headVocKk = ""
        this.headVocKm = ""
        this.headVocKo = ""
        this.headVocLv = ""
        this.headVocLt = ""
        this.headVocMs = ""
        this.headVocNb = ""
        this.headVocFa = ""
        this.headVocPl = ""
        this.headVocPt = ""
        this.headVocRo = ""
        this.headVocRu = ""
        this.headVocSr = ""
        this.headVocSk = ""
        this.headVocSl = ""
        this.headVocEs = ""
        this.headVocSv = ""
        this.headVocTh = ""
        this.headVocTr = ""
        this.headVocUk = ""
        this.headVocVi = ""
    }
}
