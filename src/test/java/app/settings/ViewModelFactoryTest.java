/*
 * Checks that copied extras keep insertion order and stay apart from their source, and that the
 * factory builds only classes it has an initializer for.
 */
package app.settings;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;

import java.util.List;

import org.junit.Test;

public class ViewModelFactoryTest {
	@Test
	public void extrasAreCopiedInOrder() {
		MutableExtras extras = new MutableExtras(0);
		assertTrue(extras.map.isEmpty());
		extras.map.put("b", 1);
		extras.map.put("a", 2);
		MutableExtras copy = new MutableExtras(extras);
		// Put after copying, so its absence from the copy shows the copy does not share the map.
		extras.map.put("c", 3);
		assertEquals(List.of("b", "a"), List.copyOf(copy.map.keySet()));
		assertTrue(assertThrows(NullPointerException.class, () -> new MutableExtras(null)).getMessage().endsWith("initialExtras"));
	}

	@Test
	public void factoryCreatesModelsOnlyForRegisteredClasses() {
		ViewModel model = new ViewModel() {};
		TaggedWrapper factory = new TaggedWrapper(new ModelInitializer[] {new ModelInitializer(ViewModel.class, e -> model)});
		assertSame(model, factory.create(ViewModel.class, null));
		// A class with no initializer throws rather than returning null.
		Exception e = assertThrows(IllegalArgumentException.class, () -> factory.create(String.class, null));
		assertEquals("No initializer set for given class java.lang.String", e.getMessage());
	}
}
