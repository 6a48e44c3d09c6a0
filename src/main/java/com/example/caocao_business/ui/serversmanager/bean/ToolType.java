/*
 * Enumerates the toolbar actions an editor can offer, covering text styles, alignment, sizing,
 * undo and redo, indenting, links, checkboxes, colors and lists.
 */
package com.example.caocao_business.ui.serversmanager.bean;

public enum  ToolType {
    Image,
    NewLine,
    Blod,
    Italic,
    Subscript,
    Superscript,
    Strikethrough,
    Underline,
    JustifyLeft,
    JustifyCenter,
    JustifyRight,
    Blockquote,
    TextSizeMin,
    TextSizeAdd,
    Undo,
    Redo,
    Indent,
    Outdent,
    InsertLink,
    Checkbox,
    TextColor,
    TextBackgroundColor,
    FontSize,
    UnorderedList,
    OrderedList
}
