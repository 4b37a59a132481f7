/*
 * Pairs a contact with an on/off flag for that contact.
 */
package app.viewmodel

import contacts.Contact

data class FriendPushItem(
    val contact: Contact,
    val enabled: Boolean
)
