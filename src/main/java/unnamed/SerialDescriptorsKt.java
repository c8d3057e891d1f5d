package unnamed;

public final class SerialDescriptorsKt {

    /**
     * Builds a descriptor for any kind except CLASS. Blank names and the CLASS kind fail. The
     * element count is the number of names the builder lambda adds.
     */
    public static final SerialDescriptorImpl buildSerialDescriptor(String str, NamedType kind, SerialDescriptor[] serialDescriptorArr, Function1 function1) {
        kind.getClass();
        if (!StringsKt.isBlank(str)) {
            if (!kind.equals(StructureKinds.CLASS.INSTANCE)) {
                SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(str);
                function1.invoke(serialDescriptorBuilder);
                return new SerialDescriptorImpl(str, kind, serialDescriptorBuilder.elementNames.size(), ArraysUtil.asList(serialDescriptorArr), serialDescriptorBuilder);
            }
            CoroutineErrors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        CoroutineErrors.fail("Blank serial names are prohibited");
        return null;
    }
}
