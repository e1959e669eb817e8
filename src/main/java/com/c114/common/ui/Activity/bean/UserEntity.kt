/** One user as the forum's XML replies give it (a `<child>` element), e.g. after an avatar upload: info "true" and the new avatar in message. */
package com.c114.common.ui.Activity.bean

class UserEntity {
    var info: String? = null
    var message: String? = null
    var id: String? = null
    var group: String? = null
    var email: String? = null
    var posts: String? = null
    var ep: String? = null
    var mp: String? = null
    var avatar: String? = null
}
