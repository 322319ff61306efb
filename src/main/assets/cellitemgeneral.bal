{"views": [
  {"name": "lblgeneral", "type": "Label", "left": 10, "top": 0, "width": 300, "height": 64, "textColor": "#FFFFFFFF"}
]}
