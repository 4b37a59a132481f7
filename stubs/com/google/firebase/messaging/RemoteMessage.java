/*
 * Stand-in for Firebase Messaging's RemoteMessage, which no registry here serves: an incoming push
 * message. The app reads nothing from it.
 */
package com.google.firebase.messaging;

/**
 * Empty, unlike Firebase's message.
 */
public final class RemoteMessage {
}
