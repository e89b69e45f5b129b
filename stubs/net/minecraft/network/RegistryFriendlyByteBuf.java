// Stand-in for Minecraft.
package net.minecraft.network;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;
import static java.nio.charset.StandardCharsets.UTF_8;
public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ByteBuffer in;
    private ByteBuffer in() { return in == null ? in = ByteBuffer.wrap(out.toByteArray()) : in; }
    public void writeLong(long v) { out.writeBytes(ByteBuffer.allocate(8).putLong(v).array()); }
    public long readLong() { return in().getLong(); }
    public void writeBoolean(boolean v) { out.write(v ? 1 : 0); }
    public boolean readBoolean() { return in().get() != 0; }
    public void writeUUID(UUID id) { writeLong(id.getMostSignificantBits()); writeLong(id.getLeastSignificantBits()); }
    public UUID readUUID() { return new UUID(readLong(), readLong()); }
    /**
     * Always 8 bytes, unlike Minecraft's variable-length VarLong of 1 to 10 bytes.
     */
    public void writeVarLong(long v) { writeLong(v); }
    public long readVarLong() { return readLong(); }
    public void writeUtf(String s) { byte[] b = s.getBytes(UTF_8); writeVarLong(b.length); out.writeBytes(b); }
    public String readUtf() { byte[] b = new byte[(int) readVarLong()]; in().get(b); return new String(b, UTF_8); }
}
