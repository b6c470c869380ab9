/*
 * Client-side text for a blueprint: a list of tooltip lines, a title and a subtitle, all as
 * FormattedText.
 */
package net.raltetro.engine_core.api.blueprint;

import java.util.List;

import net.minecraft.network.chat.FormattedText;

public interface IBlueprintClient {

     List<FormattedText> getTooltips();

     FormattedText getTittle();

     FormattedText getSubTittle();

}
