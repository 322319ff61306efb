{"views": [
  {"name": "lblappversion", "type": "Label", "left": 10, "top": 0, "width": 300, "height": 28, "textColor": "#FFFFFFFF"},
  {"name": "lblhardwareversion", "type": "Label", "left": 10, "top": 28, "width": 300, "height": 56, "textColor": "#FFFFFFFF"}
]}
