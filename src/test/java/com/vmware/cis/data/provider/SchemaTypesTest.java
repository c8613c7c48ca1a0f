/*
 * Checks that a SchemaInfo survives conversion through its data value with equal contents, the
 * same enum constant and its dynamic fields, and that an unknown enum name and a missing required
 * field stay apart: the first yields an instance flagged unknown, the second a BindingsException.
 */
package com.vmware.cis.data.provider;

import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.ModelInfo;
import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.PropertyInfo;
import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.PropertyInfo.PropertyType;
import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.SchemaInfo;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.PrimitiveValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class SchemaTypesTest {

    @Test
    public void schemaInfoSurvivesTheTripThroughItsDataValue() {
        PropertyInfo name = new PropertyInfo.Builder().setType(PropertyType.STRING)
                .setFilterable(true).setFilterableByUnset(false).build();
        PropertyInfo cpus = new PropertyInfo.Builder().setType(PropertyType.LONG).build();
        SchemaInfo schema = new SchemaInfo.Builder(
                Map.of("vm", new ModelInfo.Builder(Map.of("name", name, "cpus", cpus)).build())).build();
        // A field name the struct type does not declare; it must still come back after the
        // conversion below.
        schema._setDynamicField("note", new PrimitiveValue("extra"));

        // Builds a new SchemaInfo from the schema's data value through the struct type of
        // SchemaInfo.
        SchemaInfo back = (SchemaInfo) BindingsUtil.convertTo(schema, SchemaInfo.class);

        assertEquals(schema, back);
        // The name read back must map to the declared STRING constant itself, not just to an equal
        // instance.
        assertSame(PropertyType.STRING,
                back.getModels().get("vm").getProperties().get("name").getType());
        assertEquals(new PrimitiveValue("extra"), back._getDynamicField("note"));
        assertThrows(BindingsException.class,
                () -> schema._setDynamicField("models", new PrimitiveValue("x")));
    }

    @Test
    public void unknownTypeNamesAndMissingModelsAreKeptApart() {
        // valueOf accepts a name that no constant declares and keeps it as given, where an
        // ordinary Java enum would throw.
        PropertyType unknown = PropertyType.valueOf("FLOAT");
        assertEquals("FLOAT", unknown.name());
        assertTrue(unknown.isUnknown());

        BindingsException e = assertThrows(BindingsException.class, () -> new SchemaInfo()._validate());
        assertTrue(e.getMessage(), e.getMessage().contains("models"));
    }
}
