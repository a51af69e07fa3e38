// Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase), which is not served here.
package com.google.firebase.ktx

object Firebase
