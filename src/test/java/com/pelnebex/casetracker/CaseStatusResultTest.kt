/*
 * Round-trips a CaseStatusResult with nested English and Spanish details through Java
 * serialization in memory and expects an equal object back. A nested type that is not Serializable
 * makes writeObject throw instead.
 */
package com.pelnebex.casetracker

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class CaseStatusResultTest {
    @Test
    fun survivesJavaSerialization() {
        val result = CaseStatusResult(
            CaseStatusResponse(
                "IOE1234567890", true,
                DetailsEng("Case Was Received", "We received your case", false, "I-130", "Petition for Alien Relative"),
                DetailsEs("Caso recibido", "Recibimos su caso", false, "I-130", "Petición de familiar extranjero"),
                false,
            )
        )
        // use closes the stream before toByteArray, which flushes its buffered data into the byte
        // array.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(result) } }.toByteArray()
        assertEquals(result, ObjectInputStream(bytes.inputStream()).use { it.readObject() })
    }
}
