/*
 * Loads the validation type catalog from ValidationTypes.json, resolved relative to this class's
 * package, decoding it as UTF-8 and mapping it with Jackson; read errors become
 * UncheckedIOException.
 */
package kd.bos.metadata.entity.validation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import kd.bos.dataentity.serialization.SerializationUtils;

public class ValidationTypeLoader {
	public static ValidationTypes load() {
		try (InputStream in = ValidationTypeLoader.class.getResourceAsStream("ValidationTypes.json")) {
			return SerializationUtils.fromJsonString(new String(in.readAllBytes(), StandardCharsets.UTF_8), ValidationTypes.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
