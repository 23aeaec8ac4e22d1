// Stand-in: the Curios API's SlotTypeMessage.
package top.theillusivec4.curios.api;

public record SlotTypeMessage(String identifier) {
    public record Builder(String identifier) {
        public SlotTypeMessage build() { return new SlotTypeMessage(identifier); }
    }
}
