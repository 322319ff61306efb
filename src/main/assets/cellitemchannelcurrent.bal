{"views": [
  {"name": "lblchannelcurrent", "type": "Label", "left": 10, "top": 0, "width": 300, "height": 96, "textColor": "#FFFFFFFF"}
]}
