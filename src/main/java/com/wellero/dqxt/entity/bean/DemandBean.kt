/*
 * Kotlin holders for demands, their comments, products, and providers with their solutions and
 * files; every property is a mutable var with a default value.
 */
package com.wellero.dqxt.entity.bean

class DemandBean {
    var dmid = 0
    var title: String? = null
    var content: String? = null
    var deptname: String? = null
    var publisher: String? = null
    var im: String? = null
    var time: String? = null
}

class DemandCommentBean {
    var name: String? = null
    var content: String? = null
    var time: String? = null
}

class SolutionBean {
    var name: String? = null
    var content: String? = null
}

class ProductBean {
    var name: String? = null
    var intro: String? = null
    var pvid = 0
}

class ProviderBean {
    var name: String? = null
    var intro: String? = null
    var im: String? = null
    /**
     * These lists default to emptyList(), so a provider with no solutions or files reads as empty
     * rather than null.
     */
    var solutions: List<SolutionBean> = emptyList()
    var files: List<FileBean> = emptyList()
}
