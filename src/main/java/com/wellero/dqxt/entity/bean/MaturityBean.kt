/*
 * Kotlin holders for maturity items, questions with keyed options, and the report; lists default
 * to emptyList() and numbers to 0.
 */
package com.wellero.dqxt.entity.bean

class MaturityItemBean {
    var mtid = 0
    var name: String? = null
    var count = 0
    var score = 0
}

class MaturityItemsBean {
    var items: List<MaturityItemBean> = emptyList()
    var ftid = 0
}

class MaturityQuestionBean {
    var qid = 0
    var title: String? = null
    var options: List<Option> = emptyList()

    /**
     * Each option pairs a key with its display text.
     */
    class Option {
        var key: String? = null
        var text: String? = null
    }
}

class MaturityReportBean {
    var ftid = 0
    var deptParentid = 0
    var score = 0
    var level: String? = null
    var items: List<MaturityItemBean> = emptyList()
}
