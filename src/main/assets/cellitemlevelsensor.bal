{"views": [
  {"name": "acclevelsensor", "type": "b4a.jrzvcu.levelsensor", "left": 128, "top": 0, "width": 160, "height": 160},
  {"name": "imageviewdemperfrontleftlevel", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 64, "image": "demper.png"},
  {"name": "imageviewdemperfrontrightlevel", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 64, "image": "demper.png"},
  {"name": "imageviewdemperrearleftlevel", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 64, "image": "demper.png"},
  {"name": "imageviewdemperrearrightlevel", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 64, "image": "demper.png"},
  {"name": "pnlfrontleftlevel", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"},
  {"name": "pnlfrontrightlevel", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"},
  {"name": "pnlrearleftlevel", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"},
  {"name": "pnlrearrightlevel", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"}
]}
