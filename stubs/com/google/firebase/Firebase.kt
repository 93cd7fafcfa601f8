// Stand-in for the Firebase entry object that the analytics extension hangs on.
package com.google.firebase

object Firebase
